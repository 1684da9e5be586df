/*
 * Final step of the widget settings' order status load. This untyped RxJava consumer receives the
 * mapped rows and publishes them as a Success on the view model's order status items LiveData.
 */
package unnamed;

import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * The order statuses of the widget's connection are loaded: the status list shows them.
 */
public final class OrderStatusItemsSuccessHandler implements Consumer {
    public final WidgetSettingsViewModel viewModel;

    public OrderStatusItemsSuccessHandler(WidgetSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        List<OrderStatusSelectorAdapter.OrderStatusItem> items = (List) obj;
        // The null check covers only the captured view model. The received list itself is not
        // checked.
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        this.viewModel.getOrderStatusItemsData().setValue(new Result2.Success(items));
    }
}
