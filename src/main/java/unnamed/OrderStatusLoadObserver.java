/*
 * Consumes RxJava notifications from an order status load and posts the outcome to the view
 * model's order status LiveData. A value becomes a Success that holds the loaded id set. An error
 * is logged through Timber and becomes a Failure that carries the previously posted set unless the
 * selection changed. A completion notification posts nothing.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.DashboardOrderStatusSelectorViewModel;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import io.reactivex.Notification;
import timber.log.Timber;

public final class OrderStatusLoadObserver implements Consumer {
    public final DashboardOrderStatusSelectorViewModel viewModel;

    public OrderStatusLoadObserver(DashboardOrderStatusSelectorViewModel dashboardOrderStatusSelectorViewModel) {
        this.viewModel = dashboardOrderStatusSelectorViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Set set;
        Throwable t;
        DashboardOrderStatusSelectorViewModel viewModel = this.viewModel;
        Notification it = (Notification) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (it.isOnNext()) {
            MutableLiveData<Result2<Set<Long>>> latestValueLiveDataForOrderStatusSet = viewModel.observeOrderStatusSet();
            Set value = (Set) it.getValue();
            // Throws if an onNext notification carries a null set.
            Intrinsics.checkNotNull(value);
            latestValueLiveDataForOrderStatusSet.postValue(new Result2.Success<>(value, null, 2));
            return;
        }
        if (it.isOnError()) {
            Throwable error = it.getError();
            Intrinsics.checkNotNull(error);
            Timber.e(error);
            MutableLiveData<Result2<Set<Long>>> latestValueLiveDataForOrderStatusSet2 = viewModel.observeOrderStatusSet();
            Result2<Set<Long>> result2;
            // keep the previously loaded set unless the selection was changed
            if (!viewModel.selectionChanged && (result2 = (Result2) viewModel.observeOrderStatusSet().getValue()) != null) {
                // getValue reads the last value already set, so a value still pending from
                // postValue is not seen here.
                set = result2.getData();
            } else {
                set = null;
            }
            t = error;
            latestValueLiveDataForOrderStatusSet2.postValue(new Result2.Failure<>(t, set, null, 4));
        }
    }
}
