/*
 * Provider whose get returns an immutable empty set; the Helper passed to the constructor is not
 * used.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptySetProvider implements Provider2 {
    public EmptySetProvider(Helper helper) {
    }

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
