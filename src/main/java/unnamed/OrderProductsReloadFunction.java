/*
 * Reloads the picking products of the view model's orders for one connection. apply counts the
 * order products with OrderProductsCountQuery through the repository's database mediator. It hands
 * that count to PickingProductsLoader, which gives the Completable that does the loading.
 * InitialPageKeyReset then runs on the view model only if loading completes without an error.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedList;
import io.reactivex.Completable;

public final
class OrderProductsReloadFunction implements ThrowingFunction {

  public final OrderPickingViewModel viewModel;

  public OrderProductsReloadFunction(OrderPickingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(Object obj) {
    OrderPickingViewModel viewModel = this.viewModel;
    ConnectionSet set = (ConnectionSet) obj;
    PagedList.Config pagedListConfig = OrderPickingViewModel.stateOptions;
    Intrinsics.checkParameterIsNotNull(viewModel, "this$0");
    Intrinsics.checkParameterIsNotNull(set, "set");
    OrderPickingRepository repository = viewModel.repository;
    // The set's first element must be a DbConnection; its id scopes both the count and the load.
    String connectionId = ((DbConnection) set.first).id;
    // The order ids are read once, when apply is called.
    List<Long> orderIds = viewModel.getOrderIds();
    // A view model without a repository throws NullPointerException here, before any query is
    // built.
    Objects.requireNonNull(repository);
    Intrinsics.checkParameterIsNotNull(connectionId, "connectionId");
    Intrinsics.checkParameterIsNotNull(orderIds, "orderIds");
    // flatMapCompletable passes the count to the loader and completes when the loader's
    // Completable does. An error at either step skips the reset.
    Completable reload = repository.databaseMediator.query(new OrderProductsCountQuery(connectionId, orderIds)).flatMapCompletable(new PickingProductsLoader(viewModel, set)).doOnComplete(new InitialPageKeyReset(viewModel));
    Intrinsics.checkNotNullExpressionValue(reload,
        "repository\n            .getOrderProductsCount(set.first.id, orderIds)\n            .flatMapCompletable { productsCount ->\n                val pagesCount = ceil(productsCount.toDouble() / pagedListConfig.pageSize).toInt()\n\n                val tasks = mutableListOf<Completable>().apply {\n                    repository.deleteOrderPickingProducts(set.first.id)\n                }\n\n                for (i in 1..pagesCount) {\n                    tasks.add(loadOrderPickingProducts(set, i))\n                }\n\n                databaseMediator.modifyInTransaction(tasks)\n            }\n            .doOnComplete { mainThread.scheduleDirect { initialPageKey = 1 } }");
    return reload;
  }
}
