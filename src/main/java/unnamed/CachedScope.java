/*
 * Hands out the shared DefaultFactory.INSTANCE as its scope for every call, whatever provider it
 * was built with.
 */
package unnamed;

import java.util.HashMap;

public final class CachedScope extends ScopeBase {
    public CachedScope(ScopeProvider provider) {
        new HashMap();
    }

    @Override
    public Scope getScope() {
        return DefaultFactory.INSTANCE;
    }
}
