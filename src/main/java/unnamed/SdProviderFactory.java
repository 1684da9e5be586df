/*
 * Each get() takes the provider's current UserDevicePair and returns it in a new ClientState with
 * default options. The module argument is not stored.
 */
package unnamed;

public final class SdProviderFactory implements Provider2 {
    public final Provider4<UserDevicePair> sdProvider;

    public SdProviderFactory(SdProviderModule module, Provider4<UserDevicePair> provider) {
        this.sdProvider = provider;
    }

    @Override
    public final Object get() {
        UserDevicePair value = this.sdProvider.get();
        return new ClientState<>(value, DefaultOptions.DEFAULT);
    }
}
