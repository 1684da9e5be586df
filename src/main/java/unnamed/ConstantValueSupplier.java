package unnamed;

public final class ConstantValueSupplier implements ValueSupplier2 {
    public static final ConstantValueSupplier INSTANCE = new ConstantValueSupplier();

    @Override
    public final Object computeValue() {
        // Touches the flag definitions so they are initialized first.
        FlagValue<Long> flag = MeasurementFlags.LONG_FLAG;
        // The value is fetched from the supplier on every call, so nothing is cached here.
        return FlagsCompat.INSTANCE.supplier.get().getValue();
    }
}
