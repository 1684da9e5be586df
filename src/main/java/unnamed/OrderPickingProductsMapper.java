/*
 * Takes a list of order-picking products and returns the database mediator's modify result for an
 * InsertOrderPickingProductsAction over that list. The list is passed on as given, and an empty
 * list still produces a modify call.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;

import java.util.List;
import androidx.paging.PagedList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPickingProductsMapper implements ThrowingFunction
{
    public final OrderPickingViewModel viewModel;

    public OrderPickingProductsMapper(final OrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object o) {
        final OrderPickingViewModel viewModel = this.viewModel;
        final List list = (List)o;
        final PagedList.Config stateOptions = OrderPickingViewModel.stateOptions;
        Intrinsics.checkNotNull(viewModel, "this$0");
        Intrinsics.checkNotNull(list, "it");
        final OrderPickingRepository productsUseCase = viewModel.repository;
        // Both the repository and the list are null-checked before the write is requested, and
        // either one being null throws.
        Objects.requireNonNull(productsUseCase);
        Intrinsics.checkNotNull(list, "products");
        return productsUseCase.databaseMediator.modify(new InsertOrderPickingProductsAction(list));
    }
}
