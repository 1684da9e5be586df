/*
 * Drives a view-based ad. It exposes the ad view, the requested size and the current size, and
 * forwards impressions to the impression reporter. resizeContainer pushes a new size to the web
 * view host and the container, then records it in currentState. getAdSize reads currentState first
 * and otherwise falls back to the configuration. destroy queues release work on the given executor
 * before running the base teardown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;

public final class AdViewDelegate extends AdDelegateBase {
    public final Context context;
    public final View view;

    public final WebViewHost webViewHost;
    public final AdDimensions adSize;
    public final AdViewHolder adViewHolder;
    public final ComponentRegistry componentRegistry;

    /**
     * Stays null until resizeContainer succeeds; once it is set, getAdSize derives its answer from
     * it instead of from the configuration.
     */
    public ModeInfo currentState;

    public final ImpressionReporter impressionReporter;
    public final LazyProvider<SignalSource> signalProvider;

    public final Executor executor;


    public AdViewDelegate(
            AdDelegateParams params, Context context, AdDimensions adSize, View view, WebViewHost webViewHost,
            AdViewHolder adViewHolder, ComponentRegistry componentRegistry,
            ImpressionReporter impressionReporter, LazyProvider<SignalSource> signalProvider,
            Executor executor) {
        super(params);
        this.context = context;
        this.view = view;
        this.webViewHost = webViewHost;
        this.adSize = adSize;
        this.adViewHolder = adViewHolder;
        this.componentRegistry = componentRegistry;
        this.impressionReporter = impressionReporter;
        this.signalProvider = signalProvider;
        this.executor = executor;
    }


    @Override
    public final void destroy() {
        // Release work is only queued here, not run, so super.destroy() may finish before the
        // release runnable runs.
        executor.execute(new AdViewReleaseRunnable(this));
        super.destroy();
    }

    @Override
    public final VideoControllerHandle fetchVideoController() {
        // A RemoteCallException is swallowed, so callers receive null and must handle the case
        // where no controller is available.
        try {
            return adViewHolder.getVideoController();
        } catch (RemoteCallException e) {
            return null;
        }
    }

    @Override
    public final void resizeContainer(ViewGroup viewGroup, ModeInfo modeInfo) {
        // Returning early leaves currentState untouched, so getAdSize keeps reporting the earlier
        // size or the configured fallback.
        if (viewGroup == null || webViewHost == null) {
            return;
        }
        // The size is applied to the web view and the container's minimums are set before the mode
        // is recorded, so currentState only changes after a complete resize.
        webViewHost.applySize(AdSizeConverter.convert(modeInfo));
        viewGroup.setMinimumHeight(modeInfo.height);
        viewGroup.setMinimumWidth(modeInfo.width);
        currentState = modeInfo;
    }

    @Override
    public final View getView() {
        return view;
    }

    @Override
    public final AdDimensions getRequestedSize() {
        return adSize;
    }

    @Override
    public final int getAdType() {
        return adInfo.response.header.adType;
    }

    @Override
    public final void onImpression() {
        impressionReporter.reportImpression();
    }

    @Override
    public final AdDimensions getAdSize() {
        ModeInfo myMode = currentState;
        if (myMode != null) {
            return AdsUtil.toDimensions(myMode);
        }
        // Reached only while no resize has been recorded.
        AdConfiguration myAdSizes = config;
        if (myAdSizes.flexibleSize) {
            // The view's own size is used unless a "FirstParty" ad type is present.
            boolean firstParty = false;
            for (String size : myAdSizes.adTypes) {
                if (size != null && size.contains("FirstParty")) {
                    firstParty = true;
                    break;
                }
            }
            if (!firstParty) {
                // Example: with flexibleSize true and adTypes {"Banner"}, a 320x50 view yields
                // AdDimensions(320, 50, false). If adTypes also held "FirstParty", the first
                // configured size would be returned instead.
                return new AdDimensions(view.getWidth(), view.getHeight(), false);
            }
        }
        // This is the fallback when the size is not flexible or a FirstParty type is present, so
        // sizes needs at least one entry in those cases.
        return this.config.sizes.get(0);
    }

}
