/*
 * Singleton supplier that reads the long value from FeatureFlags.supplier anew on each get call.
 */
package unnamed;

public final class LongFlagSupplier7 implements ValueSupplier2 {
    public static final LongFlagSupplier7 INSTANCE = new LongFlagSupplier7();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return FeatureFlags.supplier.get().getLongValue();
    }
}
