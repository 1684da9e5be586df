/*
 * Stateless supplier that reads the long flag value from SharedProvider2's shared instance on
 * every getValue call.
 */
package unnamed;

public final class FlagSupplier implements ValueSupplier2 {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override // unnamed.ValueSupplier2
    public final Object getValue() {
        FlagCache<Long> flagCache = FeatureFlags.longFlag;
        return SharedProvider2.instance.getValue().longFlagValue();
    }
}
