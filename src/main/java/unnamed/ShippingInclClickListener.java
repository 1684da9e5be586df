package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

/**
 * The "shipping incl." row of the connection settings (amounts include shipping). The click flips the row's check box; with settings
 * loaded, the new state is logged and stored in them.
 */
public final class ShippingInclClickListener implements View.OnClickListener {
    public final ConnectionSettingsFragment fragment;

    public ShippingInclClickListener(ConnectionSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CheckBox checkBox = fragment.binding.shippingInclCheckBox;
        checkBox.setChecked(!checkBox.isChecked());
        DbConnectionSettings settings = fragment.getSharedViewModel().connectionSettings;
        if (settings != null) {
            boolean isChecked = checkBox.isChecked();
            AppComponentHolder.component.getComponents().getAnalytics()
                    .logEvent(isChecked ? ContentType.CHECKED_SHIPPING_INCLUDE : ContentType.UNCHECKED_SHIPPING_INCLUDE);
            settings.setShippingIncl(isChecked);
        }
    }
}
