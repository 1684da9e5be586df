/*
 * Singleton supplier whose get returns the current value from the provider held by
 * FlagProviders.INSTANCE, read fresh on each call.
 */
package unnamed;

public final class LongFlagReader implements FlagValueSupplier
{
    public static final LongFlagReader INSTANCE;

    static {
        INSTANCE = new LongFlagReader();
    }

    @Override
    public final Object get() {
        final Flag<Long> longFlag = FeatureFlags.longFlag;
        return FlagProviders.INSTANCE.provider.current().value();
    }
}
