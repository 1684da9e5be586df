package unnamed;

/**
 * Factory that wraps the provided {@link WrappedComponent} in a new {@link ComponentWrapper}.
 */
public final class WrappedSupplier implements ObjectFactory {
    public final ObjectProvider<WrappedComponent> provider;

    public WrappedSupplier(ObjectProvider<WrappedComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each get call takes a component from the provider and wraps it in a new wrapper.
        WrappedComponent component = provider.get();
        return new ComponentWrapper(component);
    }
}
