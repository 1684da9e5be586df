/*
 * Handles a tap that flips the tax-included checkbox on the connection settings screen. When the
 * shared view model holds connection settings, it logs a checked or unchecked analytics event and
 * stores the new state in those settings. The fragment binding must be initialised, or the click
 * throws before the box changes.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSettingsTaxClickListener implements View.OnClickListener {
    public final ConnectionSettingsFragment fragment;

    public ConnectionSettingsTaxClickListener(ConnectionSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ConnectionSettingsFragment fragment = this.fragment;
        ConnectionSettingsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CheckBox taxInclCheckBox = binding.taxInclCheckBox;
        // The box is flipped before its state is read, so the event and the saved value both
        // reflect the state after the toggle; with no settings present, the box still changes but
        // nothing is saved.
        taxInclCheckBox.setChecked(!taxInclCheckBox.isChecked());
        DbConnectionSettings settings = fragment.getSharedViewModel().connectionSettings;
        if (settings != null) {
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            boolean isChecked = binding.taxInclCheckBox.isChecked();
            AppComponent component = AppComponentHolder.component;
            // This point is reached only after the box has flipped, so a missing component throws
            // here and leaves the box toggled while the settings stay unchanged.
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            component.getComponents().analytics().logEvent(isChecked ? ContentType.CHECKED_TAX_INCLUDE :
                    ContentType.UNCHECKED_TAX_INCLUDE);
            settings.setTaxIncl(isChecked);
        }
    }
}
