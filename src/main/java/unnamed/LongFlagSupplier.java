/*
 * Stateless supplier that reads the flag value from FlagValueProvider's shared instance on each
 * getValue call.
 */
package unnamed;

public final class LongFlagSupplier implements ValueSupplier2 {
    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

    @Override // unnamed.ValueSupplier2
    public final Object getValue() {
        FlagCache<Long> flagCache = FeatureFlags.longFlag;
        return FlagValueProvider.instance.getValue().flagValue();
    }
}
