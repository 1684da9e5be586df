/*
 * Error consumer for the order-picking screen: logs the throwable, then posts a failure result
 * carrying it to the view model's state LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import io.reactivex.functions.Consumer;

public final class OrderPickingErrorHandler2 implements Consumer {
    public final OrderPickingViewModel viewModel;

    public OrderPickingErrorHandler2(OrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void accept(Object obj) {
        OrderPickingViewModel viewModel = this.viewModel;
        Throwable e = (Throwable) obj;
        PagedList.Config config = OrderPickingViewModel.pagingConfig;
        Logger.DEFAULT.error(e);
        MutableLiveData<Result2<PagedList<PickingItem>>> state = viewModel.getState();
        // postValue lets this run off the main thread; observers receive the failure later on the
        // main thread.
        state.postValue(new Result2.Failure<>(e, null, null, 6));
    }
}
