/*
 * Asynchronous step in several stages. It creates a web view host and builds a component around an
 * overlay launcher for that host. It then binds the component's ad host and loads the payload
 * markup, unless a feature flag and the response's deferred-load setting are both on. The
 * SettableResultFuture given to the launcher is filled with the component holder right after
 * creation. The returned future completes through LoadResultMapper on owner.executor.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class OpenSearchFunction implements RemoteCall {
    public final ConfigLoader2 owner;
    public final AdResponse2 bindings;
    public final CompletionSignal pickerSettings;
    public final RequestPair screenConfig;

    @Override
    public final ListenableFuture2 execute(Object input) throws WrappedException3 {
        ConfigLoader2 owner = this.owner;
        AdResponse2 bindings = this.bindings;
        CompletionSignal pickerSettings = this.pickerSettings;
        RequestPair screenConfig = this.screenConfig;

        // deferredLoad is passed to the factory here, and is read again below to decide whether
        // content loads now.
        WebViewHost host = owner.webViewFactory.create(owner.adConfig.snapshot, bindings.deferredLoad);
        host.setScrollEnabled(bindings.scrollEnabled);
        host.getView();

        // A null pickerSettings throws NullPointerException here, before any component is built.
        Objects.requireNonNull(pickerSettings);
        SettableResultFuture future = new SettableResultFuture<>();
        ComponentProvider3 provider = owner.componentProvider;
        ComponentArgs componentArgs = new ComponentArgs(screenConfig, bindings, null);
        Context context = owner.context;
        ConfigStore config = owner.configStore;
        OverlayLauncher launcher = new OverlayLauncher(context, config, future, bindings, host, null);

        ComponentHolder holder = provider.create(componentArgs, new OverlayModule(launcher, host));
        // The holder is set into the launcher's future before event registration and binding, so
        // anything waiting on that future already sees the holder.
        future.set(holder);

        holder.getEventDispatcher().register(new OverlayEventListener(host), DefaultOptions.executor);
        holder.getAdHost().bind(host, true);

        ListenableFuture2 loadFuture;
        PreferenceKey<Boolean> key = PrefKeys.deferPreloadedLoad;
        // Loading is skipped only when both the global deferPreloadedLoad flag and this response's
        // deferredLoad are true. The immediate null future still lets the mapper run. For example,
        // with the flag on and deferredLoad false, the markup loads now.
        if(SettingsHolder.instance.flags.get(key).booleanValue() && bindings.deferredLoad) {
            loadFuture = Futures2.immediateFuture(null);
        } else {
            holder.getAdHost();
            Payload payload = bindings.payload;
            loadFuture = AdHost.loadContent(host, payload.markup, payload.baseUrl);
        }

        // The mapper receives the owner, host, bindings and holder, and runs once the real or
        // immediate load future completes.
        return Futures2.transform(loadFuture, new LoadResultMapper(owner, host, bindings, holder), owner.executor);
    }

    public OpenSearchFunction(ConfigLoader2 owner, AdResponse2 bindings, CompletionSignal pickerSettings, RequestPair screenConfig) {
        this.owner = owner;
        this.bindings = bindings;
        this.pickerSettings = pickerSettings;
        this.screenConfig = screenConfig;
    }
}
