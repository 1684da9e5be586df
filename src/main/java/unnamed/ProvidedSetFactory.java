/*
 * Provider that returns the module's h set, throwing NullPointerException with the @Provides
 * message when that field is null.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class ProvidedSetFactory implements e89 {
    public final cj7 module;

    public ProvidedSetFactory(cj7 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<rk7<l46>> set = this.module.h;
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
