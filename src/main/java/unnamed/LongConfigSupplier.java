/*
 * Singleton supplier that returns the config flags provider's current long value on each call.
 */
package unnamed;

public final class LongConfigSupplier implements ValueSupplier2 {

    public static final LongConfigSupplier INSTANCE = new LongConfigSupplier();

    @Override
    public final Object get() {
        TypedFlag<Long> flag = FlagDefinitions.LONG_FLAG;
        return ConfigFlagsProvider.INSTANCE.get().value();
    }
}
