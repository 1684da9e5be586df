/*
 * RxJava error consumer for OrderStatusSelectorPopupViewModel. It logs the throwable with Timber
 * and publishes it as a Result2.Failure on the view model's order status LiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final /* synthetic */ class OrderStatusErrorConsumer implements Consumer {
    public final /* synthetic */ OrderStatusSelectorPopupViewModel f$0;

    public /* synthetic */ OrderStatusErrorConsumer(OrderStatusSelectorPopupViewModel orderStatusSelectorPopupViewModel) {
        this.f$0 = orderStatusSelectorPopupViewModel;
    }

    @Override
    public final void accept(Object obj) {
        OrderStatusSelectorPopupViewModel orderStatusSelectorPopupViewModel = this.f$0;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(orderStatusSelectorPopupViewModel, "this$0");
        Timber.e(th);
        MutableLiveData<Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>>> observeOrderStatuses = orderStatusSelectorPopupViewModel.observeOrderStatuses();
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // setValue must run on the main thread, so the stream feeding this consumer has to deliver
        // its errors there. The failure replaces whatever list state observers last saw.
        observeOrderStatuses.setValue(new Result2.Failure<>(th, null, null, 6));
    }
}
