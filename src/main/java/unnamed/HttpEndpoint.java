/*
 * Runtime-visible annotation for methods that describes an HTTP call. The method name is required,
 * path defaults to an empty string and hasBody defaults to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HttpEndpoint {
    String method();
    String path() default "";
    boolean hasBody() default false;
}
