/*
 * Builds the set of client states from the module on each get, passing in the SignalClient taken
 * from the provider; a null set is rejected with NullPointerException.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class SetProvider2 implements BindingFactory {
    public final SignalModule module;
    public final ValueProvider<SignalClient> providerProvider;

    public SetProvider2(SignalModule module, ValueProvider<SignalClient> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public final Object get() {
        Set<ClientState<SignalListener>> set = this.module.provideClientStates(this.providerProvider.get());
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
