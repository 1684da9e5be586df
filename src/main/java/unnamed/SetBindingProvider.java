/*
 * Provider that builds a new fg7 around the set from the wrapped p89 on each get call, so no
 * instance is shared between calls.
 */
package unnamed;

import java.util.Set;

public final class SetBindingProvider implements e89 {
    public final p89<Set<rk7<gg7>>> provider;

    public SetBindingProvider(p89<Set<rk7<gg7>>> value) {
        this.provider = value;
    }

    @Override
    public final Object get() {
        return new fg7(this.provider.get());
    }
}
