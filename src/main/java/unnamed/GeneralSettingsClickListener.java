/*
 * Click handler that records an analytics event, then moves the fragment's navigation controller
 * to the general settings destination.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.feature_app_settings.ui.appSettings.AppSettingsFragment;
import com.melvirix.assistant.prestashop.R;

/**
 * The settings screen's "general" row: logs the tap, then opens the general settings screen.
 */
public final class GeneralSettingsClickListener implements View.OnClickListener {
    public final AppSettingsFragment fragment;

    public GeneralSettingsClickListener(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Tracking runs first, so the tap is logged even if navigation then throws, for example
        // when the current destination has no route to that id.
        AppComponents.Companion.getInstance().getAnalytics().track(ContentType.TAPPED_SETTINGS_GENERAL);
        NavHostFragment.findNavController(fragment).navigate(R.id.generalSettingsFragment);
    }
}
