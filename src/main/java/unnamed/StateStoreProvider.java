/*
 * Supplies a new ClientState on each get(), wrapping the current UserDevicePair from its provider
 * with DefaultOptions.DEFAULT.
 */
package unnamed;

public final class StateStoreProvider implements Provider2 {
    public final Provider4<UserDevicePair> sourceProvider;

    public StateStoreProvider(StoreModule module, Provider4<UserDevicePair> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        UserDevicePair source = this.sourceProvider.get();
        return new ClientState<>(source, DefaultOptions.DEFAULT);
    }
}
