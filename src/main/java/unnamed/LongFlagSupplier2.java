package unnamed;

/**
 * Returns the current value on every call; nothing is cached here.
 */
public final class LongFlagSupplier2 implements ValueSupplier2 {
  public static final LongFlagSupplier2 INSTANCE = new LongFlagSupplier2();

  @Override
  public final Object get() {
    // Reads the flag definition before returning the current value.
    Flag<Long> flag = FeatureFlags.LONG_FLAG;
    return FlagValuesSupplier.INSTANCE.get().getFlagValue();
  }
}
