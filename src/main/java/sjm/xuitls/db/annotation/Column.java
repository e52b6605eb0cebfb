/*
 * Annotation kept at run time and placed on fields, giving each field's column name and an
 * optional property string.
 */
package sjm.xuitls.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The column a field is stored in, with its SQL constraint (property), if any. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    String name();

    String property() default "";
}
