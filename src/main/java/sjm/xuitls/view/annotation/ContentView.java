/*
 * Annotation kept at run time and placed on classes, whose int value names the layout resource to
 * inflate.
 */
package sjm.xuitls.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The layout of an activity or view holder. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ContentView {
    int value();
}
