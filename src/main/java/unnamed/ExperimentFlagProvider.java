/*
 * Supplies a value by reading the flag from the source that ExperimentFlagSource's supplier
 * returns on each call.
 */
package unnamed;

public final class ExperimentFlagProvider implements ValueSupplier2 {
    public static final ExperimentFlagProvider INSTANCE = new ExperimentFlagProvider();

    @Override
    public final Object getValue() {
        FlagCache<Long> flag = FeatureFlags.longFlag;
        return ExperimentFlagSource.INSTANCE.supplier.get().readFlag();
    }
}
