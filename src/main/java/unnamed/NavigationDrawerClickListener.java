/*
 * On a click, logs a navigation-drawer-icon tap through the analytics of the application-wide
 * component, then opens the fragment's root drawer.
 */
package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.main.MainFragment;

public final class NavigationDrawerClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = fragment;
        AppComponent component = AppComponentHolder.component;
        component.getComponents()
                .getAnalytics().logEvent(ContentType.TAPPED_NAVIGATION_DRAWER_ICON);
        MainActivityBinding binding = mainFragment.binding;
        // GravityCompat.START is the left edge in left-to-right layouts and the right edge in
        // right-to-left ones.
        binding.rootDrawerLayout.openDrawer(GravityCompat.START);
    }

    public NavigationDrawerClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }
}
