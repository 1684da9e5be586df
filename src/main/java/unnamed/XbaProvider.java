/*
 * Singleton that exposes an AvailabilityCheck through a memoized provider wrapping a caching
 * provider over AvailabilityCheckSource. getValue only delegates to it.
 */
package unnamed;

final class AvailabilityCheckSupplier implements ValueHolder4 {
    public static final AvailabilityCheckSupplier INSTANCE = new AvailabilityCheckSupplier();
    public final ValueHolder4<AvailabilityCheck> provider = SupplierUtils.memoize(new CachingProvider<>(new AvailabilityCheckSource()));

    @Override
    public final Object getValue() {
        return this.provider.getValue();
    }
}
