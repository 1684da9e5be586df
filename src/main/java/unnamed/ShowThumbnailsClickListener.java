/*
 * Click handler for the show-thumbnails checkbox in connection settings. It flips the checkbox,
 * then, if the shared connection settings are loaded, logs the new state to analytics and writes
 * it with setShowProductsThumbnails. The binding is read twice, and both reads must be non-null.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import kotlin.jvm.internal.Intrinsics;

public final class ShowThumbnailsClickListener implements View.OnClickListener {

    public final ConnectionSettingsFragment fragment;

    @Override 
    public final void onClick(View view) {
        ConnectionSettingsFragment this$0 = this.fragment;
        ConnectionSettingsBinding connectionSettingsBinding2 = this$0.binding;
        // The binding must exist when the click arrives; a null binding throws an
        // uninitialized-property exception before the checkbox changes.
        if (connectionSettingsBinding2 != null) {
            CheckBox checkBox = connectionSettingsBinding2.showThumbnailsCheckBox;
            // The toggled checkbox state drives everything below: unchecked becomes checked and
            // checked becomes unchecked.
            checkBox.setChecked(!checkBox.isChecked());
            DbConnectionSettings dbConnectionSettings = this$0.getSharedViewModel().connectionSettings;
            // If the settings are not loaded yet, the checkbox still flips, but nothing is logged
            // or stored.
            if (dbConnectionSettings != null) {
                ConnectionSettingsBinding connectionSettingsBinding3 = this$0.binding;
                if (connectionSettingsBinding3 != null) {
                    boolean isChecked = connectionSettingsBinding3.showThumbnailsCheckBox.isChecked();
                    // The logged event matches the new state, and the setting is written only
                    // after logging. A null app component throws before the setting changes,
                    // leaving the checkbox flipped but unsaved.
                    AppComponent appComponent = AppComponentHolder.appComponent;
                    if (appComponent != null) {
                        appComponent.getComponents().getAnalytics().logEvent(isChecked ? ContentType.CHECKED_SHOW_PRODUCT_THUMBNAILS : ContentType.UNCHECKED_SHOW_PRODUCT_THUMBNAILS);
                        dbConnectionSettings.setShowProductsThumbnails(isChecked);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("component");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public ShowThumbnailsClickListener(ConnectionSettingsFragment connectionSettingsFragment) {
        this.fragment = connectionSettingsFragment;
    }
}
