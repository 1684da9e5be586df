/*
 * Maps a connection set to a database observation of order-picking products. The connection id
 * comes from the set's first element, the order ids come from the shared view model, and
 * PickingQuantitiesLoader performs the query. The observation is registered for the
 * DbOrderPickingProduct entity class only.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbOrderPickingProduct;

import java.util.List;
import java.util.Objects;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OrderPickingProductsLoader implements ThrowingFunction
{
    public final SharedOrderPickingViewModel viewModel;

    public OrderPickingProductsLoader(final SharedOrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object o) {
        final SharedOrderPickingViewModel viewModel = this.viewModel;
        final ComponentResult set = (ConnectionSet)o;
        Intrinsics.checkNotNull(viewModel, "this$0");
        Intrinsics.checkNotNull(set, "set");
        final OrderPickingRepository repository = viewModel.pickingRepository;
        final String id = ((DbConnection)set.first).id;
        final List<Long> orderIds = viewModel.getOrderIds();
        // A missing repository fails here with NullPointerException, before the observation is
        // built.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNull(id, "connectionId");
        Intrinsics.checkNotNull(orderIds, "orderIds");
        // Each apply creates a new observation, with true passed as the second argument.
        return repository.database.observe(SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbOrderPickingProduct.class)), true, new PickingQuantitiesLoader(id, orderIds));
    }
}
