/*
 * Provider that builds a new AdRequestHandler on each get() call, taking a Context and an
 * AdHandlerDependency from its two providers at that moment.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareFactory implements Provider2 {
    public final Provider4<Context> contextProvider;
    public final Provider4<AdHandlerDependency> dependencyProvider;

    public ContextAwareFactory(Provider4<Context> provider, Provider4<AdHandlerDependency> provider2) {
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, never cached here.
        Context context = this.contextProvider.get();
        return new AdRequestHandler(context, this.dependencyProvider.get());
    }
}
