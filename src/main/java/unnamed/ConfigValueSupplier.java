/*
 * Shared supplier whose get returns the current value of FlagSource's delegate, read again on each
 * call.
 */
package unnamed;

public final class ConfigValueSupplier implements ValueSupplier2 {
  public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

  @Override
  public final Object get() {
    return readValue();
  }

  public final Object readValue() {
    FlagCache<Long> flag = FeatureFlags.longFlag;

    return FlagSource.INSTANCE.delegate.get().value();
  }
}
