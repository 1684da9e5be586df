/*
 * Provider that hands out the Helper's clientStates set itself, without copying it; a null set
 * makes get throw NullPointerException with the given message instead of returning null.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class CollectionProvider implements Provider {
    public final Helper helper;

    public CollectionProvider(Helper helper) {
        this.helper = helper;
    }

    @Override // unnamed.Provider
    public final Object get() {
        Set<ClientState<ClientConfig>> set = this.helper.clientStates;
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
