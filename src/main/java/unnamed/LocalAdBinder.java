/*
 * Shows a randomly chosen local banner inside a host container when onStop fires, and removes the
 * overlay's second child when onStart fires. Both containers are public fields that stay null
 * until assigned, and each callback does nothing while its container is null. The constructor
 * registers this object as adMobController's listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvirix.assistant.core.components.analytics.AdType;

import java.util.List;
import kotlin.Lazy;
import kotlin.random.Random;

public final class LocalAdBinder implements LifeCycleController {
    public ViewGroup container;
    public ViewGroup overlayContainer;

    public final AdMobController adMobController;
    public final LocalAdController localAdController;
    public final PurchaseRepository billingManager;


    public LocalAdBinder(AdMobController adMobController,
                         LocalAdController localAdController,
                         PurchaseRepository billingManager) {
        this.adMobController = adMobController;
        this.localAdController = localAdController;
        this.billingManager = billingManager;
        adMobController.listener = this;
    }

    @Override
    public void onStop() {
        ViewGroup container = this.container;
        if (container != null) {
            LocalAdController controller = this.localAdController;
            // The analytics event is logged before the host layout is checked, so it is logged
            // even when no banner ends up being attached.
            controller.adAnalytics.logAdSelect(AdType.LOCAL_AD, "Loaded");
            ImageView adView = new ImageView(container.getContext());
            // Pick a random local banner.
            Lazy banners = LocalAds.banners;
            List bannerList = (List) banners.getValue();
            int size = ((List) banners.getValue()).size();
            // An empty banner list would make nextInt(0) throw.
            LocalAd banner = (LocalAd) bannerList.get(Random.Default.nextInt(size));
            adView.setBackgroundResource(banner.bannerRes);
            adView.setOnClickListener(new LocalAdClickListener(controller, container, banner));
            View firstChild = container.getChildAt(0);
            ViewGroup group;
            // The banner is attached only when the container's first child is a ViewGroup;
            // otherwise the new ImageView is dropped.
            if (firstChild instanceof ViewGroup) {
                group = (ViewGroup) firstChild;
            } else {
                group = null;
            }
            if (group != null) {
                View shownChild = group.getChildAt(0);
                if (shownChild != null) {
                    shownChild.setVisibility(View.INVISIBLE);
                }
                // Index 1 holds the ad added last time, so replacing it turns [content, oldAd]
                // into [content, newAd]. Child 0 is hidden while the group is edited and then
                // shown again.
                View previousAd = group.getChildAt(1);
                if (previousAd != null) {
                    group.removeView(previousAd);
                }
                group.addView(adView);
                View restoredChild = group.getChildAt(0);
                if (restoredChild != null) {
                    restoredChild.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onStart() {
        ViewGroup overlayContainer = this.overlayContainer;
        if (overlayContainer != null) {
            // Index 1 of the overlay is treated as the ad view; child 0 is left in place.
            View adView = overlayContainer.getChildAt(1);
            if (adView != null) {
                overlayContainer.removeView(adView);
            }
        }
    }
}
