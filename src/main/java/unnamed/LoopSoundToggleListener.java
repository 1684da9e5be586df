/*
 * Handles a click in the connection settings screen by logging an analytics event, flipping the
 * loop-notification-sound checkbox, and copying the checkbox's new state into the shared view
 * model's connection settings.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LoopSoundToggleListener implements View.OnClickListener {
    public final ConnectionSettingsFragment fragment;

    public LoopSoundToggleListener(ConnectionSettingsFragment connectionSettingsFragment) {
        this.fragment = connectionSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        ConnectionSettingsFragment connectionSettingsFragment = this.fragment;
        // The fragment must be non-null, and AppComponentHolder.component and the fragment's
        // binding must be initialized. Each missing one throws before anything is logged or
        // changed.
        Objects.requireNonNull(connectionSettingsFragment);
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        AnalyticsTracker analyticsLogger = component.getComponents().getAnalytics();
        ConnectionSettingsBinding binding = connectionSettingsFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The event reflects the checkbox state read before the flip below. A checked box logs
        // CHECKED_INFINITE_NOTIFICATION and then becomes unchecked.
        analyticsLogger.logContentSelect(binding.loopNotificationSoundCheckBox.isChecked() ? ContentType.CHECKED_INFINITE_NOTIFICATION : ContentType.UNCHECKED_INFINITE_NOTIFICATION);
        ConnectionSettingsBinding binding2 = connectionSettingsFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckBox checkBox = binding2.loopNotificationSoundCheckBox;
        checkBox.setChecked(!checkBox.isChecked());
        DbConnectionSettings dbConnectionSettings = connectionSettingsFragment.getSharedViewModel().connectionSettings;
        // The setting is stored only when connectionSettings is non-null; otherwise the flip stays
        // in the UI only. The stored value is read after the flip, so a box going from checked to
        // unchecked stores false.
        if (dbConnectionSettings != null) {
            ConnectionSettingsBinding binding3 = connectionSettingsFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dbConnectionSettings.setLoopNotificationSound(binding3.loopNotificationSoundCheckBox.isChecked());
        }
    }
}
