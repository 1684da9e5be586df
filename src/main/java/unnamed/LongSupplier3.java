/*
 * Shared, stateless supplier whose get() returns the current value of the registry held in
 * FlagRegistryHolder.
 */
package unnamed;

public final class LongSupplier3 implements ValueSupplier2 {
    public static final LongSupplier3 INSTANCE = new LongSupplier3();

    @Override
    public final Object get() {
        FlagCache<Long> longCache = FeatureFlags.longCache;
        return FlagRegistryHolder.registry.get().currentValue();
    }
}
