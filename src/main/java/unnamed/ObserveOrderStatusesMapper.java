package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingCompletedViewModel;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * The picking completion's status list for a checked connection set: the stored order statuses of its
 * connection, each change paired with the set (whose settings hold the statuses' colours).
 */
public final class ObserveOrderStatusesMapper implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Flowable<ComponentResult<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<DbOrderStatus>>>> {
    public final OrderPickingCompletedViewModel viewModel;

    public ObserveOrderStatusesMapper(OrderPickingCompletedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Flowable<ComponentResult<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<DbOrderStatus>>> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        Intrinsics.checkNotNullParameter(set, "set");
        return viewModel.repository.observeOrderStatuses(set.first.id)
                .map(orderStatuses -> new ComponentResult<>(set, orderStatuses));
    }
}
