package unnamed;

/**
 * Shared instance that supplies the current long flag value, boxed as a Long.
 */
public final class LongFlagSupplier5 implements ValueSupplier2 {
    public static final LongFlagSupplier5 INSTANCE = new LongFlagSupplier5();

    @Override
    public final Object getValue() {
        // Touches the flag registry before the value is read
        FlagDefinition<Long> flag = FlagRegistry.longFlag;
        return Long.valueOf(FeatureFlags.supplier.get().value());
    }
}
