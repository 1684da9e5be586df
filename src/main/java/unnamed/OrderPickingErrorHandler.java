/*
 * Rx error handler that logs the throwable with Timber and replaces the view model's connection
 * state with a Result2.Failure holding it.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class OrderPickingErrorHandler implements Consumer {
    public final OrderPickingViewModel owner;

    public OrderPickingErrorHandler(OrderPickingViewModel orderPickingViewModel) {
        this.owner = orderPickingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Timber.e(error);
        MutableLiveData<Result2<DbConnectionState>> state = this.owner.getConnectionStateData();
        // LiveData.setValue throws when called off the main thread, so errors must be observed
        // there.
        state.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
