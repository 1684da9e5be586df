/*
 * Consumer that turns materialized connection-state notifications into Result2 values on the
 * order-picking view model's connection-state LiveData. A value becomes a Success. An error is
 * logged with Timber and becomes a Failure that keeps the previous data when it still applies.
 * Completion changes nothing. Because it calls setValue, it must run on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.Notification;
import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PickingStateObserver implements Consumer {
    public final OrderPickingViewModel this$0;

    public PickingStateObserver(OrderPickingViewModel orderPickingViewModel) {
        this.this$0 = orderPickingViewModel;
    }

    @Override
    public final void accept(Object it) {
        OrderPickingViewModel viewModel = this.this$0;
        Notification asyncResult2 = (Notification) it;
        PagedList.Config stateOptions = OrderPickingViewModel.stateOptions;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (asyncResult2.isOnNext()) {
            MutableLiveData<Result2<DbConnectionState>> stateData = viewModel.getConnectionStateData();
            DbConnectionState state = (DbConnectionState) asyncResult2.getValue();
            // checkNotNull throws if an onNext notification carries no value.
            Intrinsics.checkNotNull(state);
            stateData.setValue(new Result2.Success<>(state, null, 2));
        } else if (asyncResult2.isOnError()) {
            Throwable error = asyncResult2.getError();
            Intrinsics.checkNotNull(error);
            Timber.e(error);
            MutableLiveData<Result2<DbConnectionState>> stateData = viewModel.getConnectionStateData();
            Result2<DbConnectionState> current;
            DbConnectionState lastState;
            // Keep the last known state unless the connection has changed
            if (!viewModel.hasConnectionChanged && (current = (Result2<DbConnectionState>) viewModel.getConnectionStateData().getValue()) != null) {
                lastState = current.getData();
            } else {
                lastState = null;
            }
            stateData.setValue(new Result2.Failure<>(error, lastState, null, 4));
        }
    }
}
