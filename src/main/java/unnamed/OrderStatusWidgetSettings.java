package unnamed;

import android.content.Context;

import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity;
import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;

/**
 * The order statuses section of the widget settings screen (the bottom sheet under the preview):
 * its refresh icon loads the connection's order statuses from the shop again
 * (WidgetSettingsClickListener2).
 */
public final class OrderStatusWidgetSettings {
    public final AppWidgetSettingsActivity activity;
    public final Context context;

    public OrderStatusWidgetSettings(AppWidgetSettingsActivity activity) {
        this.activity = activity;
        this.context = activity;
        activity.binding.refreshOrderStatusesImageView.setOnClickListener(new WidgetSettingsClickListener2(this));
    }

    public final WidgetSettingsViewModel getViewModel() {
        return activity.getViewModel();
    }
}
