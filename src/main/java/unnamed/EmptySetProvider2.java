/*
 * Provider that returns the shared immutable empty set on every get() call.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptySetProvider2 implements Provider2 {
    @Override 
    public final Object get() {
        Set set = Collections.emptySet();
        // emptySet never returns null, so this check always passes.
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public EmptySetProvider2(Helper helper) {
    }
}
