package unnamed;

import com.melvirix.assistant.ui.orders.list.OrdersViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * After the first page of the order list is loaded: the cached orders of the connection and their
 * totals are cleared, the new page is saved, and the connection state gets the time of this update.
 */
public final class OrdersSaveMapper implements Function<Pair<List<DbOrder>, DbOrdersTotals>, Completable> {
    public final OrdersViewModel viewModel;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public OrdersSaveMapper(OrdersViewModel viewModel, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.viewModel = viewModel;
        this.set = set;
    }

    @Override
    public Completable apply(Pair<List<DbOrder>, DbOrdersTotals> ordersWithTotals) {
        Intrinsics.checkNotNullParameter(ordersWithTotals, "it");
        DbConnectionState state = set.third;
        // The stamp is taken when the chain is built, before any step runs.
        state.lastOrdersUpdateTimestamp = viewModel.calendar.invoke().getTimeInMillis();
        return viewModel.ordersRepository.deleteOrdersWithTotals(set.first.id)
                .andThen(viewModel.ordersRepository.saveOrdersWithTotals(ordersWithTotals))
                .andThen(viewModel.connectionsRepository.updateState(state));
    }
}
