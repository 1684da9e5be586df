/*
 * Loads rewarded ads one at a time. loadAd checks the ad unit id and fills the shared request
 * builder. It then gives a session holder to the request handler, with buildResult as the factory
 * for the ad component builder. buildResult routes every listener through a child of the loader's
 * listener proxy. The resulting future is kept in pendingLoad, which both isLoading and loadAd
 * check, so a second load is refused while one is still running. The outcome reaches the caller's
 * callback on the loader's executor.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class RewardedVideoAdLoader implements AdLoader<RewardedAd> {
    public ListenableFuture2<RewardedAd> pendingLoad;
    public final Context context;
    public final Executor executor;
    public final AppComponent3 manager;
    public final RequestHandler2<RewardedAdComponent, RewardedAd> adLoader;
    public final AdListenerProxy2 listenerProxy;
    public final SessionConfig requestBuilder;
    public final Settings2 adFormat;

    @Override
    public final boolean isLoading() {
        // The loader counts as loading only while a future exists that has not finished; before
        // the first load, and after completion, this is false.
        return ((pendingLoad == null) || pendingLoad.isDone()) ? false : true;
    }

    @Override
    public final boolean loadAd(final AdRequestParcel adRequestParcel, String str, AdLoadExtras extras, final NativeAdCallback<? super RewardedAd> nativeAdCallback) {
        RewardedAdRequest request = new RewardedAdRequest(adRequestParcel, str);
        String name = extras instanceof NullableNameHolder ? ((NullableNameHolder) extras).name : null;
        // A missing ad unit id fails at once: the failure is posted to the executor rather than
        // reported inline, and no future is created.
        if (request.adUnitId == null) {
            AdLogger.logError("Ad unit ID should not be null for rewarded video ad.");
            executor.execute(new LoadFailureNotifier(this));
            return false;
        } else if (pendingLoad != null && !pendingLoad.isDone()) {
            return false;
        } else {
            Futures2.logTestDeviceMessage(context, request.adRequest.manualImpressions);
            // The builder is one instance shared across loads, so each call overwrites its fields
            // before build.
            SessionConfig config = requestBuilder;
            config.adUnitId = request.adUnitId;
            config.adSize = AdListenerInterface.defaultAdSize();
            config.adRequest = request.adRequest;
            AdRequestSpec spec = config.build();
            SessionHolder holder = new SessionHolder(null);
            holder.requestSpec = spec;
            holder.name = name;
            ListenableFuture2<RewardedAd> future = adLoader.execute(new LoadRequest(holder), this::buildResult);
            // The future is stored before its listener is attached, so isLoading reports true as
            // soon as this call returns.
            pendingLoad = future;
            RewardedAdLoadCallback callback = new RewardedAdLoadCallback(this, nativeAdCallback, holder);
            // Once the future completes, a runner holding the future and the callback is scheduled
            // on the executor; the callback also carries the session holder.
            future.addListener(new FutureCallbackRunner<>(future, callback), executor);
            return true;
        }
    }

    public final RewardedAdComponentBuilder buildResult(AdLoadParams params) {
        SessionHolder loadParams = (SessionHolder) params;
        AdListenerProxy2 parentProxy = listenerProxy;
        // Each load gets a fresh proxy, chained to the loader's proxy through parent, so every
        // ad's events have their own listener object.
        AdListenerProxy2 proxy = new AdListenerProxy2(parentProxy.listener);
        proxy.parent = parentProxy;
        RewardedAdComponentBuilder builder = manager.newComponentBuilder();
        RequestConfig.Builder configBuilder = new RequestConfig.Builder();
        configBuilder.context = context;
        configBuilder.requestSpec = loadParams.requestSpec;
        configBuilder.name = loadParams.name;
        configBuilder.settings = adFormat;
        RequestConfig requestConfig = configBuilder.build();
        Objects.requireNonNull(builder);
        builder.requestConfig = requestConfig;
        // Every listener slot is served by the same proxy on the loader's executor.
        Helper.Builder helperBuilder = new Helper.Builder();
        helperBuilder.clickListeners.add(new ClientState<>(proxy, executor));
        helperBuilder.eventListeners.add(new ClientState<>(proxy, executor));
        helperBuilder.loadListeners.add(new ClientState<>(proxy, executor));
        helperBuilder.impressionListeners.add(new ClientState<>(proxy, executor));
        helperBuilder.appEventListeners.add(new ClientState<>(proxy, executor));
        helperBuilder.metadataListeners.add(new ClientState<>(proxy, executor));
        helperBuilder.listenerProxy = proxy;
        builder.helper = helperBuilder.build();
        return builder;
    }

    public RewardedVideoAdLoader(Context context, Executor executor, AppComponent3 appComponent3, RequestHandler2<RewardedAdComponent, RewardedAd> requestHandler2, AdListenerProxy2 listenerProxy, SessionConfig config, Settings2 adFormat) {
        this.context = context;
        this.executor = executor;
        this.manager = appComponent3;
        this.adLoader = requestHandler2;
        this.listenerProxy = listenerProxy;
        this.requestBuilder = config;
        this.adFormat = adFormat;
    }
}
