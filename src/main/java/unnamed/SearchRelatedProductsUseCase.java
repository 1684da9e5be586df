package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProduct;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProductTotals;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SearchRelatedProductsUseCase {
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public SearchRelatedProductsUseCase(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");

        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Builds the request from searchPhrase, pageIndex and pageSize inside the callable. It sends
     * the request to the store server through restClientMediator with set, then maps the response
     * with set. Each of these steps runs in the order chained here.
     */
    public final Single<ComponentResult<List<DbSearchRelatedProduct>, DbSearchRelatedProductTotals>> searchRelatedProducts(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchPhrase, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        Single single = (new SingleFromCallable(new SearchResultsCallable(searchPhrase, pageIndex, pageSize))).flatMap(new StoreServerSearchCall(this, set)).map(new ResponseToTotalsMapper(set));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            SearchRelatedProductsToAddRequest(searchPhrase, pageIndex, pageSize)\n        }\n            .flatMap {\n                restClientMediator.callStoreServer(set, it) { searchRelatedProductsToAddInPack(it) }\n            }\n            .map { response ->\n                response.body()!!.toSearchRelatedProductsWithTotals(set.third.connectionId)\n            }");
        return single;
    }
}
