package unnamed;

import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * On subscription to the order statuses query: the widget settings status list shows loading.
 */
public final class OrderStatusItemsLoadingHandler implements Consumer {
    public final WidgetSettingsViewModel viewModel;

    public OrderStatusItemsLoadingHandler(WidgetSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        this.viewModel.getOrderStatusItemsData().setValue(new Result2.Loading());
    }
}
