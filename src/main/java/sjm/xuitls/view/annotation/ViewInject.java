/*
 * Annotation kept at run time and placed on fields, giving the id of the view to assign,
 * optionally looked up in a parent view.
 */
package sjm.xuitls.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The view a field gets, looked up in the parent view when parentId is given. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int value();

    int parentId() default 0;
}
