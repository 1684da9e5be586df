/*
 * Moves product data between a local database and a store server as RxJava types. Deletes, page
 * selections and bulk inserts go through the DatabaseMediator's modify or query, each wrapping a
 * callable that does the database work, so nothing runs until the returned Completable or Single
 * is subscribed. loadProducts builds a search request, sends it through the REST mediator and maps
 * the response into the same products-with-totals type that insertProductsWithTotals takes, so a
 * loaded page can be passed straight to the insert.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProduct;
import com.melvirix.databaseSchema.entities.DbProductImage;
import com.melvirix.databaseSchema.entities.DbProductLanguage;
import com.melvirix.databaseSchema.entities.DbProductToShop;
import com.melvirix.databaseSchema.entities.DbProductsTotals;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductRepository {
    
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator database;
    
    public ProductRepository(
            RestCallWithTokenRetry restClientMediator,
            DatabaseMediator databaseMediator
    ) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        
        this.restClientMediator = restClientMediator;
        this.database = databaseMediator;
    }
    
    /**
     * Returns a deferred delete: the callable gets the DSL receiver that modify supplies together
     * with set, and runs only on subscription.
     */
    public final Completable deleteProducts(
            ConnectionSet set,
            String searchPhrase
    ) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        // The lambda receives the DSL from modify and only wraps the work; any error thrown inside
        // the callable reaches subscribers as an onError.
        return database.modify(dsl -> {
            Intrinsics.checkNotNullParameter(dsl, "$this$modify");
            CompletableFromCallable completable = new CompletableFromCallable(new ConnectionCallable(dsl, set));
            Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                productDao().delete(set.first.id)\n            }");
            return completable;
        });
    }
    
    /**
     * Reads one page of products for a connection in a given state, filtered by searchPhrase. If
     * limit and offset keep their usual SQL meaning, limit 20 with offset 40 yields the third page
     * of 20.
     */
    public final Single<List<ProductSummary>> selectProducts(
            String connectionId,
            DbConnectionState connectionState,
            String searchPhrase,
            int limit,
            int offset
    ) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        
        // The lambda parameter shadows the database field, so inside it database is the receiver
        // that query passes in, not the mediator.
        return database.query(database -> {
            Intrinsics.checkNotNullParameter(database, "$this$select");
            
            SingleFromCallable single = new SingleFromCallable<>(new ProductsPageCallable(
                    database,
                    connectionId,
                    connectionState,
                    limit,
                    offset,
                    searchPhrase
            ));
            Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n                productDao().select(connectionId, connectionState, limit, offset, searchPhrase)\n            }");
            return single;
        });
    }
    
    /**
     * Stores a downloaded page of products with their languages, images, shop links and totals
     * through a single modify call, deferred until subscription.
     */
    public final Completable insertProductsWithTotals(
            ComponentResult<List<DownloadRecord<
                    DbProduct,
                    List<DbProductLanguage>,
                    List<DbProductImage>,
                    List<DbProductToShop>>>, DbProductsTotals> productsWithTotals
    ) {
        Intrinsics.checkNotNullParameter(productsWithTotals, "productsWithTotals");
        return database.modify(dsl -> {
            Intrinsics.checkNotNullParameter(dsl, "$this$modify");
            CompletableFromCallable completable = new CompletableFromCallable(new ProductsWithTotalsSaveTask(dsl, productsWithTotals));
            Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                aggregators.productsWithTotals.insert(productsWithTotals)\n            }");
            return completable;
        });
    }
    
    /**
     * Fetches one search page from the store server and converts it; nothing is sent until the
     * returned Single is subscribed, because the request is built lazily.
     */
    public final Single<ComponentResult<List<DownloadRecord<
            DbProduct,
            List<DbProductLanguage>,
            List<DbProductImage>,
            List<DbProductToShop>>>, DbProductsTotals>> loadProducts(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            String searchPhrase,
            int pageIndex,
            int pageSize
    ) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        
        // Building the request inside a callable means any exception while reading set or the
        // paging arguments surfaces as a Single error instead of being thrown to the caller.
        Single fromCallable = new SingleFromCallable<>(new SearchProductsRequestCallable(set, searchPhrase, pageIndex, pageSize));
        
        // flatMap hands each built request to PricingRequestMapper, which receives this repository
        // and set, and continues with the Single it returns.
        Single flatMap = fromCallable.flatMap(new PricingRequestMapper(this, set));
        // Converts the server response into the products-with-totals result for set; an error from
        // the earlier steps skips this mapping and goes straight to the subscriber.
        Single map = flatMap.map(new ProductsResponseMapper(set));
        Intrinsics.checkNotNullExpressionValue(map, "fromCallable {\n            SearchProductsRequest(\n                set.third.selectedShopGroupId,\n                set.third.selectedShopId ?: -1,\n                searchPhrase,\n                pageIndex,\n                pageSize,\n                set.third.productSortType.name,\n                set.third.productSortDirection.name\n            )\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { searchProducts(request) }\n            }\n            .map { response ->\n                response.body()!!.toProductsWithTotals(set.first.id, DbProductsTotals.ProductsTotalsType.SEARCH)\n            }");
        return map;
    }
    
}
