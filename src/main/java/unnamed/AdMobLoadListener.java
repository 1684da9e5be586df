/*
 * Reports AdMob load results: each outcome is logged as an AD_MOB tracker event on the controller,
 * then forwarded to the controller's lifecycle listener, onStart for a loaded ad and onStop for a
 * failure.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.melvirix.assistant.core.components.analytics.AdType;

public final class AdMobLoadListener extends AdListener {
    public final AdMobController holder;

    public AdMobLoadListener(AdMobController adMobHolder) {
        this.holder = adMobHolder;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdMobController adMobHolder = this.holder;
        // Codes 0 to 3 map to fixed messages and any other code to "Unknown error"; for example
        // code 2 logs the code followed by "Network error".
        adMobHolder.tracker.trackEvent(AdType.AD_MOB, StringUtils2.newBuilderWithInt("Not loaded. Error code: ", errorCode, ", message: ").append(errorCode != 0 ? errorCode != 1 ? errorCode != 2 ? errorCode != 3 ? "Unknown error" : "No fill" : "Network error" : "Invalid request" : "Internal error").toString());
        LifeCycleController lifeCycleController = this.holder.listener;
        if (lifeCycleController != null) {
            lifeCycleController.onStop();
        }
    }

    @Override
    public void onAdLoaded() {
        this.holder.tracker.trackEvent(AdType.AD_MOB, "Loaded");
        LifeCycleController lifeCycleController = this.holder.listener;
        if (lifeCycleController != null) {
            lifeCycleController.onStart();
        }
    }
}
