/*
 * Fetches one page of products with totals for a connection set, and saves such results.
 * loadProducts chains three steps inside a lazy Single. ConnectionStateSummaryCallable builds a
 * request from the set, page and pageSize. That request is flatMapped through
 * StoreRequestFunction, which is given this repository and the set. GeneralProductsResponseMapper
 * then maps the reply for the same set. saveProductsWithTotals passes a SaveWithTotalsAction to
 * database.modify and returns the Completable that modify gives back.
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
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductsWithTotalsRepository {

    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator database;

    public ProductsWithTotalsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        // Both collaborators are required, so a null fails here instead of on first use.
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.database = databaseMediator;
    }

    public final Single<ComponentResult<List<DownloadRecord<DbProduct, List<DbProductLanguage>, List<DbProductImage>,
            List<DbProductToShop>>>, DbProductsTotals>> loadProducts(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                                                      int page, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        ConnectionStateSummaryCallable request = new ConnectionStateSummaryCallable(set, page, pageSize);
        // SingleFromCallable defers all work until subscription, and each subscription builds the
        // request again; page and pageSize pass through unchecked.
        Single single = new SingleFromCallable<>(request).flatMap(new StoreRequestFunction(this, set)).map(new GeneralProductsResponseMapper(set));
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n            GetProductsRequest(\n                set.third.selectedShopGroupId,\n                set.third.selectedShopId ?: -1,\n                pageIndex,\n                pageSize,\n                set.third.productSortType.name,\n                set.third.productSortDirection.name)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { getProducts(request) }\n            }\n            .map { response ->\n                response.body()!!.toProductsWithTotals(set.first.id, DbProductsTotals.ProductsTotalsType.GENERAL)\n            }");
        return single;
    }

    public final Completable saveProductsWithTotals(ComponentResult<List<DownloadRecord<DbProduct, List<DbProductLanguage>,
            List<DbProductImage>, List<DbProductToShop>>>, DbProductsTotals> productsWithTotals) {
        Intrinsics.checkNotNullParameter(productsWithTotals, "productsWithTotals");
        // SaveWithTotalsAction builds a lazy Completable for the database it receives, so the
        // insert happens only when that Completable is subscribed.
        return database.modify(new SaveWithTotalsAction(productsWithTotals));
    }
}
