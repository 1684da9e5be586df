package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderPickingProduct;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Products to pick for a set of orders (cf:get_order_picking_products), cached per connection as
 * DbOrderPickingProduct rows with the quantity taken so far.
 */
public final class OrderPickingRepository {
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;
    /** The database mediator under the name the picking lambdas read (OrderPickingProductsLoader). */
    public final DatabaseMediator database;

    public OrderPickingRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
        this.database = databaseMediator;
    }

    /**
     * One page (1-based) of the products of the orders, as rows of the connection.
     */
    public final Single<List<DbOrderPickingProduct>> loadOrderPickingProducts(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, List<Long> orderIds, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(orderIds, "orderIds");
        return Single.fromCallable(new PickingProductsRequestFactory(orderIds, pageIndex, pageSize))
                .flatMap(new PickingProductsFetcher(this, set))
                .map(new PickingProductsResponseMapper(set));
    }

    public final Completable saveOrderPickingProducts(List<DbOrderPickingProduct> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        return databaseMediator.modify(new InsertOrderPickingProductsAction(products));
    }

    public final Completable deleteOrderPickingProducts(String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.modify(new DeleteOrderPickingProductsAction(connectionId));
    }
}
