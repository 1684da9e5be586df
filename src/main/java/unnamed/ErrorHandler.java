/*
 * Error consumer for the widget settings view model. It logs the throwable with Timber and
 * publishes a Failure result into the order status LiveData, so observers see the error instead of
 * a list of items.
 */
package unnamed;

import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorHandler implements Consumer {
    public final WidgetSettingsViewModel viewModel;

    public ErrorHandler(WidgetSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        WidgetSettingsViewModel viewModel = this.viewModel;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Timber.e(throwable);
        MutableLiveData<Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>>> orderStatusItemsData = viewModel.getOrderStatusItemsData();
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // setValue must run on the main thread, so the stream feeding this consumer has to deliver
        // errors there.
        orderStatusItemsData.setValue(new Result2.Failure<>(throwable, null, null, 6));
    }
}
