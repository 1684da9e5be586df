/*
 * Supplies a shared feature-flag value as an Integer by casting the long from flagValue() down to
 * int.
 */
package unnamed;

public final class ConfigIntProvider implements ValueSupplier2 {
    public static final ConfigIntProvider INSTANCE = new ConfigIntProvider();

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        ConfigFlag<Long> flag = FlagRegistry.longFlag;
        return Integer.valueOf((int) FeatureFlags.INSTANCE.get().flagValue());
    }
}
