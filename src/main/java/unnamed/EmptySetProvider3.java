/*
 * Provider that ignores its cj7 argument and returns an empty, immutable set from get.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * Provides an empty set binding.
 */
public final class EmptySetProvider3
        implements e89 {

    public EmptySetProvider3(cj7 module) {}

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        // Collections.emptySet never returns null, so this check always passes.
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
