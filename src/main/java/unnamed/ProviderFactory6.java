/*
 * Provider that builds a new ClientState on each get, pairing the injected provider's
 * NoOpCallbacks with DefaultOptions.DEFAULT.
 */
package unnamed;

public final class ProviderFactory6 implements Provider2 {
    public final Provider4<NoOpCallbacks> paramsProvider;

    public ProviderFactory6(Provider4<NoOpCallbacks> params) {
        this.paramsProvider = params;
    }

    @Override
    public final Object get() {
        NoOpCallbacks payload = this.paramsProvider.get();
        return new ClientState<>(payload, DefaultOptions.DEFAULT);
    }
}
