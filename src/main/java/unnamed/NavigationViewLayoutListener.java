/*
 * Runs after every global layout pass. The view's screen y decides the top inset and the presenter
 * padding. When the view is hosted by an Activity, the content height and the navigation bar
 * colour decide the bottom inset.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

/**
 * Updates the {@code NavigationView}'s top and bottom inset foregrounds based on its
 * location on screen.
 */
public class NavigationViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationViewLayoutListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onGlobalLayout() {
        navigationView.getLocationOnScreen(navigationView.tmpLocation);
        // A y of 0 means the view starts at the very top of the screen, under the status bar.
        boolean shouldDrawTopInsetForeground = navigationView.tmpLocation[1] == 0;
        // Padding is recalculated only when the flag actually flips, not on every layout pass.
        if (navigationView.presenter.isBehindStatusBar != shouldDrawTopInsetForeground) {
            navigationView.presenter.isBehindStatusBar = shouldDrawTopInsetForeground;
            navigationView.presenter.updateTopPadding();
        }
        navigationView.setDrawTopInsetForeground(shouldDrawTopInsetForeground);

        Context context = navigationView.getContext();
        // Contexts that are not an Activity leave the bottom inset setting as it was.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Equal heights mean the view spans the full height of the activity's content area.
            boolean isNavigationViewInBottomSheet =
                    activity.findViewById(android.R.id.content).getHeight()
                            == navigationView.getHeight();
            // This is true when the navigation bar colour has any nonzero alpha, so a fully
            // transparent bar turns the bottom foreground off.
            boolean isTransparentNavigation =
                    Color.alpha(activity.getWindow().getNavigationBarColor()) != Color.TRANSPARENT;
            navigationView.setDrawBottomInsetForeground(
                    isNavigationViewInBottomSheet && isTransparentNavigation);
        }
    }
}
