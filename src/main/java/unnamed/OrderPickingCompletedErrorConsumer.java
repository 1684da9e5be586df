/*
 * Rx error handler for the completed order-picking screen. It logs the throwable with Timber and
 * publishes it as a Result2.Failure in the view model's items LiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingCompletedViewModel;

import java.util.List;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class OrderPickingCompletedErrorConsumer implements Consumer {
    public final OrderPickingCompletedViewModel owner;

    public OrderPickingCompletedErrorConsumer(OrderPickingCompletedViewModel orderPickingCompletedViewModel) {
        this.owner = orderPickingCompletedViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Timber.e(error);
        MutableLiveData<Result2<List<OrderStatusAdapter.Item>>> items = this.owner.getItemsData();
        // setValue must run on the main thread, so this consumer must be called there.
        items.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
