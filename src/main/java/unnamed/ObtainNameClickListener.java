package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

/**
 * The "New order creation" row of the connection settings (the fragment attaches it there). The click flips the row's check box; with settings
 * loaded, the new state is logged and stored in them.
 */
public final class ObtainNameClickListener implements View.OnClickListener {
    public final ConnectionSettingsFragment fragment;

    public ObtainNameClickListener(ConnectionSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CheckBox checkBox = fragment.binding.newOrderCreationCheckBox;
        checkBox.setChecked(!checkBox.isChecked());
        DbConnectionSettings settings = fragment.getSharedViewModel().connectionSettings;
        if (settings != null) {
            boolean isChecked = checkBox.isChecked();
            AppComponentHolder.component.getComponents().getAnalytics()
                    .logEvent(isChecked ? ContentType.CHECKED_NOTIFY_ABOUT_NEW_ORDER : ContentType.UNCHECKED_NOTIFY_ABOUT_NEW_ORDER);
            settings.setNotifyNewOrderCreation(isChecked);
        }
    }
}
