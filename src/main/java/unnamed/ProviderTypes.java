package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists the classes associated with the annotated element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProviderTypes {
  Class<?>[] value();
}
