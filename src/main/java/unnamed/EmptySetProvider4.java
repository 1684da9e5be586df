/*
 * Provider whose get returns the shared immutable empty set. The null check keeps the rule that a
 * provides method never returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptySetProvider4 implements Provider2 {
    public final ServiceModule module;

    public EmptySetProvider4(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
