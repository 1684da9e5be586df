package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class OrderPickingErrorHandler implements Consumer {
    public final OrderPickingViewModel owner;

    public OrderPickingErrorHandler(OrderPickingViewModel orderPickingViewModel) {
        this.owner = orderPickingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        l2e.d.b(error);
        MutableLiveData<ResultState<DbConnectionState>> state = this.owner.connectionState();
        state.k(new ResultState.Failure<>(error, null, null, 6));
    }
}
