/*
 * Each get() takes the provider's current AdDisplayHandler and returns it in a new ClientState
 * with default options. The module argument is not stored.
 */
package unnamed;

public final class LeProviderFactory implements Provider2 {
    public final Provider4<AdDisplayHandler> leProvider;

    public LeProviderFactory(LeProviderModule module, Provider4<AdDisplayHandler> provider) {
        this.leProvider = provider;
    }

    @Override
    public final Object get() {
        AdDisplayHandler value = this.leProvider.get();
        return new ClientState<>(value, DefaultOptions.DEFAULT);
    }
}
