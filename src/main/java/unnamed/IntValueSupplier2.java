/*
 * Returns the long from FeatureFlags.supplier cast to int, so any value outside int range wraps
 * around.
 */
package unnamed;

public final class IntValueSupplier2 implements ValueSupplier2 {
    public static final IntValueSupplier2 INSTANCE = new IntValueSupplier2();

    @Override
    public final Object get() {
        ConfigFlagValue<Long> flag = ConfigFlags.longFlag;
        return (int) FeatureFlags.supplier.get().longValue();
    }
}
