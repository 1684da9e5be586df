/*
 * Rx mapping step for the order details view model. From a validated ConnectionSet it takes the
 * DbConnection held in first. It queries the repository's database mediator by that connection's
 * id and flat-maps the result through ChangeStatusMapper, which receives both the set and the view
 * model. A null repository throws NullPointerException before any query is made.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsConnectionMapper implements ThrowingFunction {
    public final OrderDetailsViewModel viewModel;

    public OrderDetailsConnectionMapper(OrderDetailsViewModel orderDetailsViewModel) {
        this.viewModel = orderDetailsViewModel;
    }

    public final Object apply(Object obj) {
        OrderDetailsViewModel viewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "validSet");
        OrderStatusChanger repository = viewModel.detailsRepository;
        // The cast assumes first holds a DbConnection; any other type throws ClassCastException.
        String connectionId = ((DbConnection) connectionSet.first).id;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return repository.databaseMediator.query(new ConnectionIdQuery(connectionId))
                .flatMap(new ChangeStatusMapper(connectionSet, viewModel));
    }
}
