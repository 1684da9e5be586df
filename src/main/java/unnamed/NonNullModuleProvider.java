/*
 * Provides the SessionTracker held by the SessionComponents that the wrapped provider returns, and
 * asks that provider again on every get call. A null tracker raises a NullPointerException with
 * the given message instead of being injected.
 */
package unnamed;

import java.util.Objects;

public final class NonNullModuleProvider implements InjectFactory {
    public final InjectProvider<SessionComponents> moduleProvider;

    public NonNullModuleProvider(SessionModule module, InjectProvider<SessionComponents> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        SessionTracker sessionTracker = this.moduleProvider.get().sessionTracker;
        Objects.requireNonNull(sessionTracker, "Cannot return null from a non-@Nullable @Provides method");
        return sessionTracker;
    }
}
