/*
 * Factory provider that ignores its context and always returns an empty, immutable set; the toggle
 * only goes to the base class.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyFactoryProvider extends BaseFactoryProvider {
    public EmptyFactoryProvider(ContextualToggle toggle) {
        super(toggle);
    }

    @Override
    public final Set<ClientState<SignalListener>> getFactories(ProviderContext context) {
        return Collections.emptySet();
    }
}
