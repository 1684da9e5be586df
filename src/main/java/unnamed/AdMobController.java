package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AdMob banner's controller: its listener (AdMobLoadListener, set on the banner) logs the banner's ad
 * events through tracker and tells the registered local ad binder (listener) when the banner loaded or failed
 * (LocalAdBinder registers itself when it is built).
 */
public final class AdMobController {
    public final AnalyticsTracker tracker;
    public LifeCycleController listener;

    public AdMobController(AnalyticsTracker adAnalytics) {
        Intrinsics.checkNotNullParameter(adAnalytics, "adAnalytics");
        this.tracker = adAnalytics;
    }

    /** Kotlin's default-arguments form: bit 0 of defaults set = the app's analytics tracker. */
    public AdMobController(AnalyticsTracker adAnalytics, int defaults) {
        this((defaults & 1) != 0 ? AppComponentHolder.appComponent.getComponents().getAnalytics() : adAnalytics);
    }
}
