/*
 * Runs on each navigation change. It shows or hides the host's ad layout, then tracks which
 * feature owns the new destination. The ad is hidden when the destination is in the no-ad list or
 * the user holds the ad-free subscription. Among the first two Feature values, a feature whose
 * screens include the destination becomes current. A current feature whose screens exclude it has
 * its injector's holder released and is then cleared.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.melvirix.assistant.Feature;
import com.melvirix.assistant.ui.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;

public final class NavVisibilityListener implements NavController.OnDestinationChangedListener {
    public final HostActivity host;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        HostActivity activity = this.host;
        ActivityHostBinding binding = activity.binding;
        // Mirrors a Kotlin lateinit check: an unset binding throws
        // UninitializedPropertyAccessException, so the throw null is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View adLayout = binding.adLayout;
        boolean showAd = true;
        if (AdVisibility.screensWithoutAds.contains(destination.getId())) {
            showAd = false;
        } else {
            // The component and subscription lookup happens only for destinations that are not in
            // the no-ad list.
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            if (((SubscriptionManager) component.getComponents().subscriptions.getValue()).activeSubscriptions
                    .contains(AdFreeSubscription.id())) {
                showAd = false;
            }
        }
        adLayout.setVisibility(showAd ? View.VISIBLE : View.GONE);
        Feature[] features = Feature.values();
        // Only indices 0 and 1 are visited. If both features list the destination, the second one
        // ends up current.
        for (int i = 0; i < 2; i++) {
            Feature feature = features[i];
            if (!feature.getScreens().keySet().contains(destination.getId())) {
                Feature current = activity.currentFeature;
                if (current == feature) {
                    BaseRegistry<?> injector;
                    if (current == null) {
                        injector = null;
                    } else {
                        injector = current.getInjector();
                    }
                    if (injector != null) {
                        ModuleHolder<?> scope = injector.holder;
                        if (scope != null) {
                            scope.release();
                        }
                    }
                    // Releasing and clearing happen only when the feature being left is the
                    // current one, so another feature's scope is untouched.
                    activity.currentFeature = null;
                }
            } else {
                activity.currentFeature = feature;
            }
        }
    }

    public NavVisibilityListener(HostActivity host) {
        this.host = host;
    }
}
