/*
 * Wraps a request handler and remembers the component used by the most recent execute. When
 * settings are present, it builds a fresh component for the connection and runs that component's
 * loader state on an already completed future of those settings. Otherwise it delegates and copies
 * the delegate's component. Both methods lock on this instance, so getComponent never sees a
 * component from an unfinished execute.
 */
package unnamed;

import java.util.Objects;

public final class ComponentCachingLoader<RequestComponentT extends AdRequestProvider<AdT>, AdT> implements RequestHandler2<RequestComponentT, AdT> {

    public final RequestHandler2<RequestComponentT, AdT> delegate;

    /**
     * Null until the first execute; read and written only while holding this object's monitor.
     */
    public RequestComponentT currentComponent;

    public ComponentCachingLoader(RequestHandler2<RequestComponentT, AdT> requestHandler) {
        this.delegate = requestHandler;
    }

    @Override
    public final Object getComponent() {
        RequestComponentT component;
        synchronized (this) {
            component = this.currentComponent;
        }
        return component;
    }

    @Override
    public final synchronized ListenableFuture2 execute(ConnectionWithSettings connectionWithSettings, ComponentProviderFactory componentProvider) {
        ListenableFuture2 listenablefuture;
        if (connectionWithSettings.settings != null) {
            AdRequestProvider<AdT> component = componentProvider.forConnection(connectionWithSettings.connection).build();
            this.currentComponent = (RequestComponentT) component;
            AdLoaderState<AdT> loaderState = component.loaderState();
            RequestData requestData = connectionWithSettings.settings;
            Objects.requireNonNull(loaderState);
            // prepare wraps the immediate future holding the settings, and its result is then
            // passed to process.
            listenablefuture = loaderState.process(loaderState.prepare(Futures2.immediateFuture(requestData)));
        } else {
            listenablefuture = this.delegate.execute(connectionWithSettings, componentProvider);
            // Read after the delegate's execute returns, so it reflects the component that call
            // used.
            this.currentComponent = (RequestComponentT) this.delegate.getComponent();
        }
        return listenablefuture;
    }
}
