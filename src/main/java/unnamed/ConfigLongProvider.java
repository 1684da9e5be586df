/*
 * Singleton supplier whose get returns the value currently produced by the supplier held in
 * FlagSuppliers.INSTANCE.
 */
package unnamed;

public final class ConfigLongProvider implements ValueSupplier2 {
    public static final ConfigLongProvider INSTANCE = new ConfigLongProvider();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FeatureFlags.longFlag;
        return FlagSuppliers.INSTANCE.supplier.get().value();
    }
}
