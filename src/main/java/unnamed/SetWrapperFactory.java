/*
 * Provider that wraps the underlying provider's set in a new ClientStateSet on each get(), so
 * every call yields a separate wrapper.
 */
package unnamed;

import java.util.Set;

public final class SetWrapperFactory implements Provider2 {
    public final Provider4<Set<ClientState<ClientListener>>> setProvider;

    public SetWrapperFactory(Provider4<Set<ClientState<ClientListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        return new ClientStateSet(this.setProvider.get());
    }
}
