/*
 * Posts each Pair emitted by an Rx stream into the given MutableLiveData, wrapped in a
 * Result2.Success. Because postValue is used, the stream may emit off the main thread, and values
 * posted before the main thread runs collapse to the last one.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import kotlin.Pair;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

public final class OrderPickingResultConsumer implements Consumer {

    public final MutableLiveData result;

    public OrderPickingResultConsumer(final MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(final Object o) {
        final Pair it = (Pair) o;
        PagedList.Config pagedListConfig = OrderPickingViewModel.pagedListConfig;
        result.postValue(new Result2.Success(it, null, 2));
    }
}
