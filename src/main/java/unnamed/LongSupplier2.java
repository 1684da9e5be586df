/*
 * Shared supplier that returns the value of the provider held by ProviderSingleton, fetching it
 * again on every call.
 */
package unnamed;

public final
class LongSupplier2 implements ValueSupplier2 {
   public static final LongSupplier2 INSTANCE = new LongSupplier2();

    @Override
    public final Object getValue() {
        FlagCache<Long> flagCache = FeatureFlags.LONG_FLAG;
        return ProviderSingleton.INSTANCE.provider.get().value();
    }
}
