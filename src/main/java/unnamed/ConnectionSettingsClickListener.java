/*
 * Handles a click on the auto-name control of the connection settings screen. It flips the
 * auto-name checkbox. If the shared view model holds connection settings, it logs the new state to
 * analytics, disables the name field and gives it the hint color while auto-naming is on, and
 * stores the choice in the settings object. Every access to the fragment's binding throws an
 * uninitialized-property exception if the binding is not set yet.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSettingsClickListener implements View.OnClickListener {
    public final ConnectionSettingsFragment fragment;

  public ConnectionSettingsClickListener(ConnectionSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
  public final void onClick(View v) {
        ConnectionSettingsFragment fragment = this.fragment;
        boolean z15 = true;
        ConnectionSettingsBinding connectionSettingsBinding5 = fragment.binding;
        if (connectionSettingsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckBox checkBox = connectionSettingsBinding5.autoNameCheckBox;
        // The checkbox is toggled even when there are no connection settings; all the steps after
        // it run only when settings exist.
        checkBox.setChecked(!checkBox.isChecked());
        DbConnectionSettings dbConnectionSettings = fragment.getSharedViewModel().connectionSettings;
        if (dbConnectionSettings != null) {
            ConnectionSettingsBinding connectionSettingsBinding6 = fragment.binding;
            if (connectionSettingsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The state is read after the toggle, so checked means the user has just turned
            // auto-naming on.
            boolean isChecked = connectionSettingsBinding6.autoNameCheckBox.isChecked();
            // The app component must be initialized before this click, otherwise an
            // uninitialized-property exception is thrown.
            AppComponent component3 = AppComponentHolder.appComponent;
            if (component3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            AnalyticsTracker analytics = component3.getComponents().getAnalytics();
            analytics.logEvent(isChecked ? ContentType.CHECKED_OBTAIN_STORE_TITLE_AUTOMATICALLY : ContentType.UNCHECKED_OBTAIN_STORE_TITLE_AUTOMATICALLY);
            ConnectionSettingsBinding connectionSettingsBinding7 = fragment.binding;
            if (connectionSettingsBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // z15 starts true and becomes false when checked, so the name field is enabled only
            // while auto-naming is off.
            if (isChecked) {
                z15 = false;
            }
            connectionSettingsBinding7.nameEditText.setEnabled(z15);
            ConnectionSettingsBinding connectionSettingsBinding8 = fragment.binding;
            if (connectionSettingsBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText4 = connectionSettingsBinding8.nameEditText;
            Context requireContext8 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext()");
            // The color is the hint color when checked and the primary text color when not, each
            // resolved against the fragment's theme.
            editText4.setTextColor(MiscUtils.resolveThemeColor(requireContext8, isChecked ? R.attr.colorTextHint : R.attr.colorTextPrimary));
            // Only the in-memory settings object is updated here; nothing in this method writes it
            // to storage.
            dbConnectionSettings.setRetrieveNameAutomatically(isChecked);
        }
    }
}
