/*
 * Provider that returns the shared immutable empty set on every get.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptySetProvider5 implements Provider2 {
    @Override
    public final Object get() {
        Set<Object> set;
        set = Collections.emptySet();
        // Callers receive an immutable set, so adding to it throws UnsupportedOperationException.
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public EmptySetProvider5(Helper helper) {
    }
}
