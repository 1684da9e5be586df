package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the checked connection set to the update of one order item's picked (shipped) quantity in
 * the local picking rows of that connection; the single emits Unit when the row is written.
 */
public final class OrderItemUpdater implements Function {
    public final SharedOrderPickingViewModel viewModel;
    public final long orderId;
    public final long productId;
    public final int shippedQuantity;

    public OrderItemUpdater(SharedOrderPickingViewModel viewModel, long orderId, long productId, int shippedQuantity) {
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.productId = productId;
        this.shippedQuantity = shippedQuantity;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(set, "set");
        String connectionId = ((DbConnection) set.first).id;
        Completable update = viewModel.repository.databaseMediator.modify(
                new OrderPickingTakenUpdater(connectionId, orderId, productId, shippedQuantity));
        return update.toSingleDefault(Unit.INSTANCE);
    }
}
