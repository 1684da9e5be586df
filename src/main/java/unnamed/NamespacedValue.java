/*
 * Runtime-visible annotation for types and other annotations, carrying a required value and an
 * optional namespace that defaults to the empty string.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface NamespacedValue {
    String namespace() default "";

    String value();
}
