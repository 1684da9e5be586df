/*
 * Returns the current value from the shared FeatureFlags supplier as the prefetch timeout, looking
 * it up again on every call.
 */
package unnamed;

public final class PrefetchTimeoutProvider implements ValueSupplier2 {
    public static final PrefetchTimeoutProvider INSTANCE = new PrefetchTimeoutProvider();

    @Override
    public final Object getPrefetchTimeout() {
        FlagValue<Long> flag = FlagDefinitions.LONG_FLAG;
        return FeatureFlags.SUPPLIER.get().value();
    }
}
