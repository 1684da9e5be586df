/*
 * Remote-call step for a rewarded ad. It prepares a web view, wires it into a newly built ad
 * component and loads the ad's HTML unless loading can be skipped. It returns a future that
 * AdLoadTransformer derives from the load result on the provider's executor.
 */
package unnamed;

import java.util.Objects;

public final class RewardAdLoadFunction implements RemoteCall {
    public final TaskRunnerProvider taskRunnerProvider;
    public final AdResponse2 adResponse;
    public final CompletionSignal completionSignal;
    public final RequestPair requestPair;

    public RewardAdLoadFunction(TaskRunnerProvider taskRunnerProvider, AdResponse2 adResponse, CompletionSignal completionSignal, RequestPair requestPair) {
        this.taskRunnerProvider = taskRunnerProvider;
        this.adResponse = adResponse;
        this.completionSignal = completionSignal;
        this.requestPair = requestPair;
    }

    @Override
    public final ListenableFuture2 execute(Object obj) throws WrappedException3 {
        TaskRunnerProvider taskRunnerProvider = this.taskRunnerProvider;
        AdResponse2 adResponse = this.adResponse;
        CompletionSignal completionSignal = this.completionSignal;
        RequestPair requestPair = this.requestPair;
        // The web view is created with the store's config and the response's preload flag, then
        // given the response's settings before anything is attached to it.
        WebViewHost adWebView = taskRunnerProvider.registry.createWebView(taskRunnerProvider.store.webViewConfig, adResponse.isPreloaded);
        adWebView.applySettings(adResponse.webViewSettings);
        adWebView.getView();
        // Fails with NullPointerException when no completion signal was supplied, before any
        // component is built.
        Objects.requireNonNull(completionSignal);
        SettableListenableFuture adLoadFuture = new SettableListenableFuture<>();
        AdComponent component = taskRunnerProvider.cache.createComponent(new AdContext(requestPair, adResponse, null),
                new ComponentModule(new OverlayAdLauncher(taskRunnerProvider.context, taskRunnerProvider.registry, taskRunnerProvider.store,
                        taskRunnerProvider.config, adResponse, adLoadFuture, adWebView, null), adWebView));
        // The launcher receives adLoadFuture before the component exists; completing the future
        // here hands the finished component to the launcher.
        adLoadFuture.set(component);
        RewardListener rewardListener = component.getRewardListener();
        adWebView.registerHandler("/reward", new RewardEventHandler(rewardListener));
        component.getEventSource().subscribe(new CleanupCallback(adWebView), DefaultOptions.callbackExecutor);
        component.getViewBinder().bind(adWebView, true);
        FlagKey<Boolean> skipLoadFlag = PrefKeys.skipLoadFlag;
        ListenableFuture2 loadFuture;
        // Loading is skipped, using an already completed null future, only when the flag is on and
        // the ad was preloaded; every other case loads the payload's HTML against its base URL.
        if (SettingsHolder.INSTANCE.flags.get(skipLoadFlag).booleanValue() && adResponse.isPreloaded) {
            loadFuture = Futures2.immediateFuture(null);
        } else {
            component.getViewBinder();
            Payload payload = adResponse.payload;
            loadFuture = WebViewLoader.load(adWebView, payload.baseUrl, payload.html);
        }
        return Futures2.transform(loadFuture, new AdLoadTransformer(taskRunnerProvider, adWebView, adResponse, component), taskRunnerProvider.executor);
    }
}
