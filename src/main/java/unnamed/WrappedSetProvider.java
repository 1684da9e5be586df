/*
 * Provider that fetches a set of client states from the inner provider on each get() and wraps it
 * in a new ClientStateSet.
 */
package unnamed;

import java.util.Set;

public final class WrappedSetProvider implements Provider2 {
    public final Provider4<Set<ClientState<ClientConfig>>> setsProvider;

    public WrappedSetProvider(Provider4<Set<ClientState<ClientConfig>>> setsProvider) {
        this.setsProvider = setsProvider;
    }

    @Override 
    public final Object get() {
        Set<ClientState<ClientConfig>> set = setsProvider.get();
        return new ClientStateSet(set);
    }
}
