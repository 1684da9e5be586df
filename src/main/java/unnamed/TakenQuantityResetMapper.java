/*
 * Maps a connection set to the repository action that resets taken quantities for its connection.
 * It reads the connection's id, wraps it in a ResetTakenQuantityAction, and returns whatever the
 * repository's database mediator returns from dispatch.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TakenQuantityResetMapper implements ThrowingFunction {
    public final OrderPickingViewModel viewModel;

    public TakenQuantityResetMapper(OrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderPickingViewModel orderPickingViewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        PagedList.Config stateOptions = OrderPickingViewModel.stateOptions;
        Intrinsics.checkNotNullParameter(orderPickingViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        OrderPickingRepository repository = orderPickingViewModel.repository;
        // The set's connection must be a DbConnection; any other type fails with a
        // ClassCastException before anything is dispatched.
        String connectionId = ((DbConnection) connectionSet.connection).id;
        // A missing repository throws a NullPointerException here, so nothing is dispatched.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return repository.databaseMediator.dispatch(new ResetTakenQuantityAction(connectionId));
    }
}
