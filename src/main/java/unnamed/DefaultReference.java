/*
 * Runtime-retained annotation for fields, methods and other annotations; its value is
 * "defaultReference" when none is given.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD})
public @interface DefaultReference {
    String value() default "defaultReference";
}
