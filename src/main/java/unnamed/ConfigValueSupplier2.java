/*
 * Singleton supplier that reads the flag registry's supplier on each get and returns its current
 * value.
 */
package unnamed;

public final class ConfigValueSupplier2 implements ValueSupplier2 {
    public static final ConfigValueSupplier2 INSTANCE = new ConfigValueSupplier2();

    @Override
    public final Object get() {
        FlagCache<Long> flagCache = FeatureFlags.longFlag;
        return FlagRegistry.INSTANCE.supplier.get().value();
    }
}
