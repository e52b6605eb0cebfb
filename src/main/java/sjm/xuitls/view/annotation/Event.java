/*
 * Annotation kept at run time and placed on methods, wiring the annotated method as a listener on
 * the views with the given ids. parentId narrows where those views are looked up. type, setter and
 * method name the listener type, its setter and the listener method that triggers the call,
 * defaulting to a click listener.
 */
package sjm.xuitls.view.annotation;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a method to a listener of the views: the listener type, the view's setter for it (by
 * default "set" and the type's name) and the listener method that calls it (by default any).
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Event {
    /**
     * Several ids may be listed, so one method can handle events from many views.
     */
    int[] value();

    /**
     * Defaults to a single-element array holding 0.
     */
    int[] parentId() default 0;

    Class<?> type() default View.OnClickListener.class;

    String setter() default "";

    String method() default "";
}
