package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The local (house) ads' controller: LocalAdBinder and LocalAdClickListener log through it that a local ad was
 * shown or tapped.
 */
public final class LocalAdController {
    public final AnalyticsTracker adAnalytics;

    public LocalAdController(AnalyticsTracker adAnalytics) {
        Intrinsics.checkNotNullParameter(adAnalytics, "adAnalytics");
        this.adAnalytics = adAnalytics;
    }

    /** Kotlin's default-arguments form: bit 0 of defaults set = the app's analytics tracker. */
    public LocalAdController(AnalyticsTracker adAnalytics, int defaults) {
        this((defaults & 1) != 0 ? AppComponentHolder.appComponent.getComponents().getAnalytics() : adAnalytics);
    }
}
