/*
 * Builds a new VideoCallbackSet on each get call from the set of video lifecycle callback states
 * that the wrapped provider returns at that moment.
 */
package unnamed;

import java.util.Set;

public final class ProviderSetFactory implements InjectFactory {
    public final InjectProvider<Set<ClientState<VideoLifecycle.Callbacks>>> setProvider;

    public ProviderSetFactory(InjectProvider<Set<ClientState<VideoLifecycle.Callbacks>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Set<ClientState<VideoLifecycle.Callbacks>> set = this.setProvider.get();
        return new VideoCallbackSet(set);
    }
}
