/*
 * Supplies the component's set of client-state callbacks on each get call, failing with a
 * NullPointerException carrying the provider message when that set is null.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class ProvidedSetFactory2 implements Provider2 {

    public final Helper component;

    @Override
    public final Object get() {
        Set<ClientState<ValueCallback2>> provideConnectionErrorCallback = component.sets;
        Objects.requireNonNull(provideConnectionErrorCallback, "Cannot return null from a non-@Nullable @Provides method");
        return provideConnectionErrorCallback;
    }

    public ProvidedSetFactory2(Helper component) {
        this.component = component;
    }
}
