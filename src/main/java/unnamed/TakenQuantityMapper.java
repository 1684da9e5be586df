package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbOrderPickingProduct;

import java.util.List;
import java.util.Set;

import org.reactivestreams.Publisher;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * For a usable set: the ordered and the picked quantity of the shared model's orders (summed over the
 * stored picking products), at once and again after every change of those products.
 */
public final class TakenQuantityMapper implements ThrowingFunction<ConnectionSet, Publisher<ValuePair<Integer, Integer>>> {
    public final SharedOrderPickingViewModel viewModel;

    public TakenQuantityMapper(SharedOrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Publisher<ValuePair<Integer, Integer>> apply(ConnectionSet set) {
        Intrinsics.checkNotNullParameter(set, "set");
        final DatabaseMediator mediator = viewModel.repository.databaseMediator;
        final String connectionId = ((DbConnection) set.first).id;
        final List<Long> orderIds = viewModel.getOrderIds();
        return mediator.observeChanges2((Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbOrderPickingProduct.class)), true)
                .map(tables -> new ValuePair<>(
                        mediator.database.getOrderPickingProductDao().countByIds(connectionId, orderIds),
                        mediator.database.getOrderPickingProductDao().countPicked(connectionId, orderIds)));
    }
}
