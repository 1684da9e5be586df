/*
 * Returns the current long flag value narrowed to int; narrowing keeps the low 32 bits, so values
 * outside the int range wrap.
 */
package unnamed;

public final class FlagIntValueSupplier implements ValueSupplier2 {
    public static final FlagIntValueSupplier INSTANCE = new FlagIntValueSupplier();

    @Override
    public final Object get() {
        FlagCache<Long> cache = FeatureFlags.cachedLongFlag;
        return (int) FlagValues.current.get().getLong();
    }
}
