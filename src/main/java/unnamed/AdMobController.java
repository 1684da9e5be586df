package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AdMob banner's controller: it logs the banner's ad events and tells the registered local ad binder when
 * the banner loaded or failed (LocalAdBinder registers itself as localAdBinder when it is built).
 */
public final class AdMobController {
    public final AnalyticsTracker adAnalytics;
    public LocalAdBinder localAdBinder;

    public AdMobController(AnalyticsTracker adAnalytics) {
        Intrinsics.checkNotNullParameter(adAnalytics, "adAnalytics");
        this.adAnalytics = adAnalytics;
    }

    /** Kotlin's default-arguments form: bit 0 of defaults set = the app's analytics tracker. */
    public AdMobController(AnalyticsTracker adAnalytics, int defaults) {
        this((defaults & 1) != 0 ? AppComponentHolder.appComponent.getComponents().getAnalytics() : adAnalytics);
    }
}
