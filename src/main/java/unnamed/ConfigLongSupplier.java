/*
 * Singleton supplier returning, as an Object, whatever the flag registry's current supplier reads.
 */
package unnamed;

public final class ConfigLongSupplier implements ValueSupplier2 {
    public static final ConfigLongSupplier INSTANCE = new ConfigLongSupplier();

    @Override
    public final Object get() {
        FlagCache<Long> longFlag = FeatureFlags.longFlag;
        return FlagRegistry.INSTANCE.supplier.get().readValue();
    }
}
