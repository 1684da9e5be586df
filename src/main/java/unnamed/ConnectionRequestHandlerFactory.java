/*
 * Provider that creates a new ConnectionRequestHandler on each get(). The context and component
 * are fetched from their providers at call time, not at construction.
 */
package unnamed;

import android.content.Context;

public final class ConnectionRequestHandlerFactory implements Provider2 {
    public final Provider4<Context> contextProvider;
    public final Provider4<ComponentProvider3> componentProvider;

    public ConnectionRequestHandlerFactory(Provider4<Context> context, Provider4<ComponentProvider3> component) {
        this.contextProvider = context;
        this.componentProvider = component;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        ComponentProvider3 component = this.componentProvider.get();
        return new ConnectionRequestHandler(context, component);
    }
}
