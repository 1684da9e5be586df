/*
 * Singleton supplier that returns the long default from ConfigDefaults narrowed to an Integer;
 * out-of-range values wrap when cast to int.
 */
package unnamed;

public final class ConfigValueProvider implements ValueSupplier2 {
    public static final ConfigValueProvider INSTANCE = new ConfigValueProvider();

    @Override
    public final Object get() {
        FlagCache<Long> flagCache = FeatureFlags.longFlag;
        return Integer.valueOf((int) ConfigDefaults.supplier.get().longValue());
    }
}
