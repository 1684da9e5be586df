/*
 * Annotation that lists classes and stays visible at runtime. It is allowed on annotations,
 * methods, fields, parameters and types, and without a value the list is empty.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({
    ElementType.ANNOTATION_TYPE,
    ElementType.METHOD,
    ElementType.FIELD,
    ElementType.PARAMETER,
    ElementType.TYPE
})
public @interface SupportedTypes {
    Class<?>[] value() default {};
}
