/*
 * Provider that reads the current set of client states from the wrapped provider on each get call
 * and wraps that set in a new ClientListenerSet.
 */
package unnamed;

import java.util.Set;

public final class ProviderSetFactory2 implements Provider2 {
	public final Provider4<Set<ClientState<ClientListener>>> provider;
	
	public ProviderSetFactory2(final Provider4<Set<ClientState<ClientListener>>> provider) {
		this.provider = provider;
	}
	
	@Override
	public final Object get() {
		final Set<ClientState<ClientListener>> clientStates = this.provider.get();
		return new ClientListenerSet(clientStates);
	}
}
