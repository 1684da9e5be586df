package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

/**
 * The "Order status changes" notification row of the connection settings. The click flips the row's check box; with settings
 * loaded, the new state is logged and stored in them.
 */
public final class OrderStatusChangesClickListener implements View.OnClickListener {
    public final ConnectionSettingsFragment fragment;

    public OrderStatusChangesClickListener(ConnectionSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CheckBox checkBox = fragment.binding.orderStatusChangesCheckBox;
        checkBox.setChecked(!checkBox.isChecked());
        DbConnectionSettings settings = fragment.getSharedViewModel().connectionSettings;
        if (settings != null) {
            boolean isChecked = checkBox.isChecked();
            AppComponentHolder.component.getComponents().getAnalytics()
                    .logEvent(isChecked ? ContentType.CHECKED_NOTIFY_ABOUT_ORDER_STATUS_CHANGE : ContentType.UNCHECKED_NOTIFY_ABOUT_ORDER_STATUS_CHANGE);
            settings.setNotifyOrderStatusChanges(isChecked);
        }
    }
}
