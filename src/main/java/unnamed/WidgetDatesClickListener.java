/*
 * Click handler on the widget settings screen. It takes the dates container and the dates recycler
 * view from the activity's binding and passes both to the activity's toggleSection.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetDatesClickListener implements View.OnClickListener {
    /**
     * The binding is read from this activity on every click, not when the listener is built.
     */
    public final AppWidgetSettingsActivity activity;

    public WidgetDatesClickListener(AppWidgetSettingsActivity appWidgetSettingsActivity) {
        this.activity = appWidgetSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        AppWidgetSettingsActivity settingsActivity = this.activity;
        // Static read that ensures the activity class is initialized.
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        // If the activity has not assigned binding, this throws
        // UninitializedPropertyAccessException naming "binding"; the same check repeats before the
        // second view lookup.
        ActivityAppWidgetSettingsBinding appWidgetSettingsBinding = settingsActivity.binding;
        if (appWidgetSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = appWidgetSettingsBinding.partialWidgetSettingsDates.datesContainer;
        // A null view throws NullPointerException with the quoted binding path as its message.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.partialWidgetSettingsDates.datesContainer");
        ActivityAppWidgetSettingsBinding appWidgetSettingsBinding2 = settingsActivity.binding;
        if (appWidgetSettingsBinding2 != null) {
            RecyclerView recyclerView = appWidgetSettingsBinding2.partialWidgetSettingsDates.datesRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.partialWidgetSettingsDates.datesRecyclerView");
            // The container and its list are handed over together; this listener does not change
            // their visibility itself.
            settingsActivity.toggleSection(constraintLayout, recyclerView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
