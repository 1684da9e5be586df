/*
 * Factory that, on each get, reads the current set of lifecycle callback states from the wrapped
 * provider and builds a new ContextActionDispatcher around it.
 */
package unnamed;

import java.util.Set;

public final class SetCollectionProvider implements Provider2 {
    public final Provider4<Set<ClientState<ContextLifecycleCallbacks>>> setProvider;

    public SetCollectionProvider(Provider4<Set<ClientState<ContextLifecycleCallbacks>>> provider4) {
        this.setProvider = provider4;
    }

    @Override
    public final Object get() {
        return new ContextActionDispatcher((Set) this.setProvider.get());
    }
}
