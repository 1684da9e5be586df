/*
 * On a click, records a notifications-settings tap in analytics, then opens the system
 * notification settings for the app whose package name the clicked view's context reports.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.feature_app_settings.ui.general.GeneralSettingsFragment;

/**
 * The "notifications" row: opens the system's notification settings of this app.
 */
public final class AppNotificationSettingsClickListener implements View.OnClickListener {
    public final GeneralSettingsFragment fragment;

    public AppNotificationSettingsClickListener(GeneralSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Tracking runs first, so the tap is recorded even if starting the activity fails; it
        // reads the static component, which must already be set.
        AppComponentHolder.component.getComponents().getAnalytics().track(ContentType.TAPPED_SETTINGS_NOTIFICATIONS);
        // EXTRA_APP_PACKAGE picks which app's settings open; ACTION_APP_NOTIFICATION_SETTINGS
        // exists only from API 26.
        fragment.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, view.getContext().getPackageName()));
    }
}
