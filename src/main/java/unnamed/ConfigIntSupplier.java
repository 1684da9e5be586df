/*
 * Each get returns the current configValue from FeatureFlags cast to int, and one shared instance
 * serves every caller.
 */
package unnamed;

public final class ConfigIntSupplier implements ValueSupplier2 {

    public static final ConfigIntSupplier INSTANCE = new ConfigIntSupplier();

    @Override
    public final Object get() {
        FlagCache<Long> flag = FlagRegistry.CONFIG_FLAG;
        return (int) FeatureFlags.INSTANCE.get().configValue();
    }
}
