package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCustomizationField;
import com.melvirix.databaseSchema.entities.DbProductCustomizationFieldToLanguage;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductCustomizationFieldsRepository {
    public final RestCallWithTokenRetry restClientMediator;

  public ProductCustomizationFieldsRepository(RestCallWithTokenRetry restCallWithTokenRetry, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restCallWithTokenRetry, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restCallWithTokenRetry;
        this.databaseMediator = databaseMediator;
    }

    public final DatabaseMediator databaseMediator;

    /**
     * Sends a product customization fields request for shopId and productId over the set's store
     * connection. The response becomes a count plus each field with its language rows.
     */
    public final Single<ComponentResult<Integer, List<ComponentResult<DbProductCustomizationField, List<DbProductCustomizationFieldToLanguage>>>>> loadProductCustomizationFields(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long shopId, long productId) {
        Intrinsics.checkNotNullParameter(set, "set");
        // The request is built at subscription, not when this method is called.
        Callable callable = () -> new GetProductCustomizationFieldsRequest(shopId, productId);
        Single map = new SingleFromCallable<>(callable).flatMap(new CallStoreServerMapper(this, set)).map(new CustomizationFieldsMapper2(set, productId));
        // The string only labels the value in the exception message if map is null.
        Intrinsics.checkNotNullExpressionValue(map, "fromCallable {\n            GetProductCustomizationFieldsRequest(shopId, productId)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { getProductCustomizationFields(request) }\n            }\n            .map { response ->\n                response.body()!!.toProductCustomizationFieldsWithCount(set.first.id, productId)\n            }");
        return map;
    }
}
