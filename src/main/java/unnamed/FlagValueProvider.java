/*
 * Supplies a value by reading the flag from the source that FlagSource returns, fetched anew on
 * each call.
 */
package unnamed;

public final class FlagValueProvider implements ValueSupplier2 {
    public static final FlagValueProvider INSTANCE = new FlagValueProvider();

    @Override
    public final Object getValue() {
        FlagCache<Long> flag = FeatureFlags.longFlag;
        return FlagSource.INSTANCE.get().readFlag();
    }
}
