package unnamed;

import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;

import io.reactivex.functions.Action;

/** Once the refreshed order statuses are stored, the widget settings list them again. */
public final class LoadOrderStatusItemsAction implements Action {
    public final WidgetSettingsViewModel viewModel;

    public LoadOrderStatusItemsAction(WidgetSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loadOrderStatusItems();
    }
}
