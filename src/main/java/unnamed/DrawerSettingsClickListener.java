/*
 * Logs a settings tap to analytics, then moves the main fragment's navigation controller to the
 * app settings destination.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.navigation.NavigationMenu;

/**
 * The drawer's Settings entry: logs the tap and opens the app settings screen.
 */
public final class DrawerSettingsClickListener implements View.OnClickListener {
    public final NavigationMenu navigationMenu;

    public DrawerSettingsClickListener(NavigationMenu navigationMenu) {
        this.navigationMenu = navigationMenu;
    }

    @Override
    public void onClick(View view) {
        AppComponentHolder.component.getComponents().analytics().logContentSelect(ContentType.TAPPED_SETTINGS);
        // findNavController throws IllegalStateException if the main fragment is not inside a
        // navigation host, and by then the tap is already logged.
        NavHostFragment.findNavController(navigationMenu.mainFragment).navigate(R.id.appSettingsFragment);
    }
}
