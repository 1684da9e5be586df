/*
 * Singleton supplier that returns the setting flags provider's current long value on each call.
 */
package unnamed;

public final class LongSettingSupplier implements ValueSupplier2 {

    public static final LongSettingSupplier INSTANCE = new LongSettingSupplier();

    @Override
    public final Object get() {
        TypedFlag<Long> flag = FlagDefinitions.LONG_FLAG;
        return SettingFlagsProvider.INSTANCE.get().value();
    }
}
