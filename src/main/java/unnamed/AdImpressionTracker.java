/*
 * When E() is called, sends an "onSdkImpression" event through a bridge taken from the ad data,
 * but only if the ad data's q() is non-null and the visibility checker's a() returns true.
 */
package unnamed;

public final class AdImpressionTracker implements gg7 {
    public final so7 adData;
    public final yo7 visibilityChecker;

    public AdImpressionTracker(so7 adData, yo7 visibilityChecker) {
        this.adData = adData;
        this.visibilityChecker = visibilityChecker;
    }

    @Override
    public final void E() {
        if (adData.q() == null) {
            return;
        }
        nj6 primaryBridge = adData.p();
        nj6 fallbackBridge = adData.o();
        // Prefers p() and falls back to o(); if both are null, nothing is sent.
        if (primaryBridge == null) {
            primaryBridge = fallbackBridge;
        }
        if (visibilityChecker.a() && primaryBridge != null) {
            primaryBridge.t("onSdkImpression", new a6<>());
        }
    }
}
