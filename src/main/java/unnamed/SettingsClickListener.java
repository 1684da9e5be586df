/*
 * Click listener bound to an AppWidgetSettingsActivity that passes every click straight to the
 * activity's view model through onActionButtonClicked, reading the view model at click time; the
 * clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final AppWidgetSettingsActivity settingsActivity;

    public SettingsClickListener(AppWidgetSettingsActivity appWidgetSettingsActivity) {
        this.settingsActivity = appWidgetSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppWidgetSettingsActivity settingsActivity = this.settingsActivity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        settingsActivity.getViewModel().onActionButtonClicked();
    }
}
