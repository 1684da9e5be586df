/*
 * Each get call returns a new BluetoothList around a new ServiceConfig, built from the delegate's
 * settings and client as they are at that moment.
 */
package unnamed;

/**
 * A factory for {@link Provider2} of {@link BluetoothList}.
 */
public final class ProviderFactory10 implements Provider2 {
    public final ServiceDependencies delegate;

    public ProviderFactory10(final ServiceDependencies delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return new BluetoothList(new ServiceConfig(
                this.delegate.settings, this.delegate.client));
    }
}
