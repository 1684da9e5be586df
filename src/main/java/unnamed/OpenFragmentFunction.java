/*
 * Asynchronous step with several stages. It builds a web view for a screen configuration and wires
 * it into a newly created component. It then starts loading the configured markup and resolves to
 * the component once loading finishes. The owner supplies the context, factories, config mapper
 * and executor. The bindings and screenConfig fields are fixed at construction, and the input
 * argument is not read. A view reset (when requested) and a refresh task run as listeners on
 * owner.executor. The final mapping runs on the shared default executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class OpenFragmentFunction implements RemoteCall {
    public final DefaultSource owner;
    public final RequestPair bindings;
    public final AdResponse2 screenConfig;

    @Override
    public final ListenableFuture2 execute(Object input) throws WrappedException3 {
        DefaultSource owner = this.owner;
        RequestPair bindings = this.bindings;
        AdResponse2 screenConfig = this.screenConfig;

        // The snapshot is built from the context and the configured size spec. It is used twice:
        // once to create the web view, and once, in described form, as an argument to the session
        // module.
        StateSnapshot stateSnapshot = SnapshotUtils.createSnapshot(owner.context, screenConfig.sizeSpec);
        WebViewHost webView = owner.webViewFactory.create(stateSnapshot, false);
        webView.setScrollEnabled(screenConfig.scrollEnabled);

        // The component receives the bindings and config, plus a session module that exposes the
        // view, the web view, a lazy adapter supplier and the snapshot description.
        BaseRouteProvider component = owner.componentFactory.create(new ComponentArgs(bindings, screenConfig, null),
                new SessionModule(new ViewModule(owner.context, webView.getView(), owner.configMapper.apply(screenConfig)), webView, () -> webView.getAdapter(), SnapshotUtils.describeSnapshot(stateSnapshot)));
        ((AdComponent) component).adHostProvider.get().bind(webView, false);
        // The ad host is bound to the web view before the event listener is registered and before
        // any content load starts.
        EventDispatcher dispatcher = component.getEventDispatcher();
        AdEventListener listener = new AdEventListener(webView);
        FutureExecutor executor = DefaultOptions.executor;
        dispatcher.register(listener, executor);

        AdHost adHost = ((AdComponent) component).adHostProvider.get();
        Payload payload = screenConfig.payload;
        // Every later listener and the final transform hang on this load future. The code casts it
        // to SettableResultFuture to reach its delegate.
        ListenableFuture2 loadFuture = AdHost.loadContent(webView, payload.markup, payload.baseUrl);
        // When resetViewOnLoad is false, only the refresh task is attached. Both listeners run on
        // owner.executor after loading completes.
        if (screenConfig.resetViewOnLoad) {
            Runnable resetTask = () -> webView.resetAdView();
            Executor ownerExecutor = owner.executor;
            ((SettableResultFuture) loadFuture).delegate.addListener(resetTask, ownerExecutor);
        }

        ScreenRefreshTask refreshTask = new ScreenRefreshTask(owner, webView);
        Executor ownerExecutor = owner.executor;
        ((SettableResultFuture) loadFuture).delegate.addListener(refreshTask, ownerExecutor);
        // AdComponentMapper maps the finished load to the component, so callers receive the
        // component rather than the raw load result.
        return Futures2.transform(loadFuture, new AdComponentMapper(component), executor);
    }

    public OpenFragmentFunction(DefaultSource owner, RequestPair bindings, AdResponse2 screenConfig) {
        this.owner = owner;
        this.bindings = bindings;
        this.screenConfig = screenConfig;
    }
}
