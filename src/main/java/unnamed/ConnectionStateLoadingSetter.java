/*
 * Marks the picking screen's connection state as loading each time it is accepted. The data of the
 * state shown before is carried over, so the screen keeps showing it while loading.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * On subscription, marks the picking screen's connection state as loading, keeping the state
 * shown before.
 */
public final class ConnectionStateLoadingSetter implements Consumer {
    public final OrderPickingViewModel viewModel;

    public ConnectionStateLoadingSetter(OrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Result2 previous = (Result2) viewModel.getConnectionStateData().getValue();
        // postValue lets this run off the main thread; with no earlier state the loading state
        // holds null data.
        viewModel.getConnectionStateData().postValue(new Result2.Loading<>(previous == null ? null : previous.getData()));
    }
}
