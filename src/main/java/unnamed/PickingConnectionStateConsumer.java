package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes each state of the selected connection as a success on the picking screen's
 * connection state.
 */
public final class PickingConnectionStateConsumer implements Consumer {
    public final OrderPickingViewModel viewModel;

    public PickingConnectionStateConsumer(OrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getConnectionStateData().setValue(new Result2.Success<>((DbConnectionState) obj));
    }
}
