package unnamed;

public final class FeatureFlagSupplier implements ValueSupplier {
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    @Override
    public final Object get() {
        // The flag is only read here; its value is not used further.
        FlagProperty<Long> flag = FlagRegistry.longFlag;
        // Reads the shared supplier on every call; nothing is cached here.
        return FeatureFlags.SUPPLIER.get().flagValue();
    }
}
