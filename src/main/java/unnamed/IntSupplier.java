/*
 * Shared supplier that reads the numeric flags as a long and returns it narrowed to a boxed int.
 * The narrowing wraps any value outside the int range.
 */
package unnamed;

public final
class IntSupplier implements ValueSupplier2 {

    public static final IntSupplier INSTANCE = new IntSupplier();

    @Override
    public final Object getValue() {
        FlagCache<Long> flagCache = FeatureFlags.LONG_FLAG;
        return (int) NumericFlags.INSTANCE.flags().asLong();
    }
}
