/*
 * Singleton supplier of the maximum batch size, read from FlagDefaults and cast from long to int.
 */
package unnamed;

public final class MaxBatchSizeProvider
implements ValueSupplier2 {
    public static final MaxBatchSizeProvider INSTANCE = new MaxBatchSizeProvider();

    @Override
    public final Object get() {
        FlagCache<Long> flagCache = FeatureFlags.batchSizeFlag;
        return (int) FlagDefaults.supplier.get().getMaxBatchSize();
    }
}
