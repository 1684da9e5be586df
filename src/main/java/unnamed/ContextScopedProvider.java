/*
 * Each get returns a new ContextHolder wrapping the Context that the injected provider returns at
 * that moment.
 */
package unnamed;

import android.content.Context;

public final class ContextScopedProvider implements Provider2 {
    public final Provider4<Context> contextProvider;

    public ContextScopedProvider(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new ContextHolder(context);
    }
}
