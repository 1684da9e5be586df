package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingCompletedViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Completes the picked orders on a checked connection set: each order of the view model moves to the
 * chosen status (the shop's change_order_status, then the stored order), one after the other.
 */
public final class CompleteOrdersRequest implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<Unit>> {
    public final OrderPickingCompletedViewModel viewModel;

    public CompleteOrdersRequest(OrderPickingCompletedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<Unit> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        Intrinsics.checkNotNullParameter(set, "set");
        List<Long> orderIds = viewModel.orderIds;
        if (orderIds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderIds");
            throw null;
        }
        // No status chosen yet is the first row's status 0, which the shop refuses.
        Long statusId = viewModel.selectedStatusId;
        long orderStatusId = statusId == null ? 0L : statusId;
        List<Completable> changes = new ArrayList<>(orderIds.size());
        for (Long orderId : orderIds) {
            changes.add(viewModel.orderDetailsRepository.changeOrderStatus2(set, orderId, orderStatusId));
        }
        return Completable.concat(changes).toSingleDefault(Unit.INSTANCE);
    }
}
