/*
 * Provides the Clock held by a RequestConfig, throwing a NullPointerException with a message when
 * it is null; get delegates to the static provideValue.
 */
package unnamed;

import java.util.Objects;

public final class ModuleValueProvider implements e89 {
  public final RequestConfig module;

  public ModuleValueProvider(RequestConfig module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return provideValue(module);
  }

  public static Clock provideValue(RequestConfig instance) {
    Clock clock = instance.clock;
    Objects.requireNonNull(clock, "Cannot return null from a non-@Nullable @Provides method");
    return clock;
  }
}
