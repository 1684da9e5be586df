/*
 * Click handler that toggles the new-customer notification checkbox itself. If the shared view
 * model holds connection settings, it also logs a checked or unchecked analytics event and writes
 * the new state into those settings. The checkbox changes on screen even when no settings exist.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyCheckboxClickListener implements View.OnClickListener {

	public final ConnectionSettingsFragment fragment;
	
	public NotifyCheckboxClickListener(ConnectionSettingsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		ConnectionSettingsFragment fragment = this.fragment;
		ConnectionSettingsBinding binding = fragment.binding;
		// Reading the binding before it is assigned throws instead of returning null.
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		boolean isChecked = !binding.notifyNewCustomerCheckBox.isChecked();
		
		binding.notifyNewCustomerCheckBox.setChecked(isChecked);
		
		DbConnectionSettings dbConnectionSettings = fragment.getSharedViewModel().connectionSettings;
		
		if (dbConnectionSettings != null) {
            ConnectionSettingsBinding connectionSettingsBinding = fragment.binding;
            if (connectionSettingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The value is read back after setChecked, so it equals the state that was just set.
            boolean isChecked2 = connectionSettingsBinding.notifyNewCustomerCheckBox.isChecked();

            // The app component must be assigned before any click; otherwise an
            // uninitialized-property exception is thrown.
            AppComponent appComponent = AppHolder.appComponent;
            if (appComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            appComponent.getComponents().analytics().logEvent(isChecked2
                    ? ContentType.CHECKED_NOTIFY_ABOUT_NEW_CUSTOMER
                    : ContentType.UNCHECKED_NOTIFY_ABOUT_NEW_CUSTOMER);
            dbConnectionSettings.setNotifyNewCustomerRegistration(isChecked2);
        }
	}
}
