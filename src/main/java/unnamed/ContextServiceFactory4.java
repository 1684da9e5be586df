/*
 * Each get() builds a new ContextService from the injected Context provider and the service
 * provider reached through the shared DependencyGraph instance.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory4 implements Provider2 {
    public final Provider4<Context> contextProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new ContextService(context, DependencyGraph.instance.serviceProvider.provide());
    }

    public ContextServiceFactory4(Provider4<Context> provider4) {
        this.contextProvider = provider4;
    }
}
