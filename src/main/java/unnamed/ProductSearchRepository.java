package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbSearchPackProductsTotals;
import com.melvirix.databaseSchema.entities.DbSearchProductToAddInPack;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductSearchRepository {
    public final DatabaseMediator databaseMediator;
    public final RestCallWithTokenRetry restClientMediator;

    public ProductSearchRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * set and searchPhrase are checked first. shopId may be null. pageIndex and pageSize are
     * passed through unchanged.
     */
    public final Single<ComponentResult<List<DbSearchProductToAddInPack>, DbSearchPackProductsTotals>> searchProductsToAddInPack2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long productId, Long shopId, String searchPhrase, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        // Three steps in order. Build the request from the arguments, send it through
        // restClientMediator for this set, then convert the response using set and productId.
        Single single = new SingleFromCallable<>(new SearchProductsToAddInPackCallable(productId, shopId, searchPhrase, pageIndex, pageSize)).flatMap(new SetRequestMapper6(this, set)).map(new PackProductsMapper(set, productId));
        // The text is only a label passed along with the single. The same single is returned.
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            SearchProductsToAddInPackRequest(\n                productId,\n                shopId ?: -1,\n                searchPhrase,\n                pageIndex,\n                pageSize)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { searchProductsToAddInPack(request) }\n            }\n            .map { response ->\n                response.body()!!.toSearchProductsWithTotals(set.first.id, productId)\n            }");
        return single;
    }
}
