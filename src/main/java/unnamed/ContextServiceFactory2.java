/*
 * Provider that builds a new NavigationHandler on every get call, from the Context and
 * ResourceDecoder supplied by its two injected providers.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory2  implements Provider2 {

    public final Provider4<Context> contextProvider;
    public final Provider4<ResourceDecoder> dependencyProvider;

    public ContextServiceFactory2(ContextModule module, Provider4<Context> contextProvider, Provider4<ResourceDecoder> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        ResourceDecoder navigationState = dependencyProvider.get();
        return new NavigationHandler(context, navigationState);
    }
}
