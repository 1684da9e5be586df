/*
 * Handles clicks on the widget settings screen by revealing the content view and a button. It then
 * wires that button to a SettingsClickListener for the same activity. The activity's binding is
 * read twice, so it must be initialised before any click arrives.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetSettingsClickListener implements View.OnClickListener {
    public final AppWidgetSettingsActivity activity;

    public WidgetSettingsClickListener(AppWidgetSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppWidgetSettingsActivity appWidgetSettingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(appWidgetSettingsActivity, "this$0");
        ActivityAppWidgetSettingsBinding widgetSettingsBinding = appWidgetSettingsActivity.binding;
        if (widgetSettingsBinding == null) {
            // The Kotlin helper throws to report the uninitialised binding property. The following
            // throw null only tells Java that this branch ends.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        widgetSettingsBinding.contentView.setVisibility(View.VISIBLE);
        ActivityAppWidgetSettingsBinding widgetSettingsBinding2 = appWidgetSettingsActivity.binding;
        if (widgetSettingsBinding2 != null) {
            Button button = widgetSettingsBinding2.button;
            button.setVisibility(View.VISIBLE);
            // Every click installs a fresh listener, which replaces any listener already on the
            // button.
            button.setOnClickListener(new SettingsClickListener(appWidgetSettingsActivity));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
