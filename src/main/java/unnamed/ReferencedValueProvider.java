/*
 * Provider returning the shared DefaultOptions.serverConfig; a null value throws
 * NullPointerException with a fixed message.
 */
package unnamed;

import java.util.Objects;

public final class ReferencedValueProvider implements Provider2 {
   public Object get() {
      ServerConfig instance = DefaultOptions.serverConfig;
      Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
      return instance;
   }
}
