/*
 * Rebuilds the stored order-picking products for one connection from a total product count. apply
 * splits the count into pages of the configured page size and builds one deferred fetch-and-save
 * Completable per page. It returns a Completable that first deletes the connection's existing
 * picking products and then runs the page Completables through the view model's database mediator.
 * Nothing is fetched or written until the returned Completable is subscribed.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import androidx.paging.PagedList;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class PickingProductsLoader implements ThrowingFunction {
  public final OrderPickingViewModel viewModel;
  public final ConnectionSet connectionSet;

  public PickingProductsLoader(OrderPickingViewModel orderPickingViewModel, ConnectionSet connectionSet) {
    this.viewModel = orderPickingViewModel;
    this.connectionSet = connectionSet;
  }

  @Override
  public final Object apply(Object obj) {
    OrderPickingViewModel orderPickingViewModel = this.viewModel;
    ConnectionSet connectionSet = this.connectionSet;
    Integer productsCount = (Integer) obj;
    PagedList.Config config = OrderPickingViewModel.stateOptions;
    Intrinsics.checkNotNullParameter(orderPickingViewModel, "this$0");
    Intrinsics.checkNotNullParameter(connectionSet, "$set");
    Intrinsics.checkNotNullParameter(productsCount, "productsCount");

    // The count is converted to double before dividing, so a partial page rounds up: 45 products
    // with a page size of 20 give ceil(2.25) = 3 pages, and a count of 0 gives 0 pages.
    int pageCount = (int) Math.ceil((double) productsCount.intValue() / OrderPickingViewModel.stateOptions.pageSize);
    ArrayList completables = new ArrayList();
    OrderPickingRepository repository = orderPickingViewModel.repository;
    String connectionId = ((DbConnection) connectionSet.first).id;
    Objects.requireNonNull(repository);
    Intrinsics.checkNotNullParameter(connectionId, "connectionId");
    Completable deletion = repository.databaseMediator.modify(new DeleteOrderPickingProductsAction(connectionId));

    // With a page count of zero or less the loop is skipped, so only the deletion runs, followed
    // by the mediator with an empty list.
    if (1 <= pageCount) {
      int page = 1;
      while (true) {
        int nextPage = page + 1;
        OrderPickingRepository pageRepository = orderPickingViewModel.repository;
        // Order ids are read from the view model again for each page, and pages are numbered from
        // 1.
        List<Long> orderIds = orderPickingViewModel.getOrderIds();
        int pageSize = OrderPickingViewModel.stateOptions.pageSize;
        Objects.requireNonNull(pageRepository);
        Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
        Intrinsics.checkNotNullParameter(orderIds, "orderIds");
        PickingProductsRequestFactory requestFactory = new PickingProductsRequestFactory(orderIds, page, pageSize);
        // SingleFromCallable defers building the request until subscription; the response is then
        // fetched and mapped to products for this connection.
        Single productsSingle = new SingleFromCallable<>(requestFactory).flatMap(new PickingProductsFetcher(pageRepository, connectionSet)).map(new PickingProductsResponseMapper(connectionSet));
        Intrinsics.checkNotNullExpressionValue(productsSingle, "fromCallable {\n            GetOrderPickingProductsRequest(orderIds, pageIndex, pageSize)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) { getOrderPickingProducts(request) }\n            }\n            .map { response ->\n                response.body()!!.toDbOrderPickingProducts(connectionSet.first.id)\n            }");
        Completable saveCompletable = productsSingle.flatMapCompletable(new OrderPickingProductsMapper(orderPickingViewModel));
        Intrinsics.checkNotNullExpressionValue(saveCompletable, "repository\n            .loadOrderPickingProducts(set, orderIds, pageIndex, pagedListConfig.pageSize)\n            .flatMapCompletable {\n                repository.saveOrderPickingProducts(it)\n            }");
        completables.add(saveCompletable);

        // Stops after adding the last page, so each of pages 1 through pageCount is built once.
        if (page == pageCount) break;

        page = nextPage;
      }
    }

    // andThen subscribes to the page work only after the deletion completes, so the delete cannot
    // remove rows saved by this run.
    return deletion.andThen(orderPickingViewModel.databaseMediator.runModifiers(completables));
  }
}
