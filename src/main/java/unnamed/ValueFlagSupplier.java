/*
 * Singleton supplier whose get returns the current value of FlagDefaults.INSTANCE, read fresh on
 * each call.
 */
package unnamed;

public final class ValueFlagSupplier implements FlagValueSupplier
{
    public static final ValueFlagSupplier INSTANCE;

    @Override
    public final Object get() {
        final Flag<Long> longFlag = FeatureFlags.longFlag;
        return FlagDefaults.INSTANCE.current().value();
    }

    static {
        INSTANCE = new ValueFlagSupplier();
    }
}
