/*
 * Reads and stores a product's assigned categories. fetchAssignedCategories builds a lazy Single
 * that sends a request through the connection set and maps the response into a count-and-list
 * result. deleteAssignedCategories and saveAssignedCategories each pass an action to
 * databaseMediator.modify. The action turns the database into a deferred Completable.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbAssignedProductCategory;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductCategoryRepository {
    public final DatabaseMediator databaseMediator;
    public final RestCallWithTokenRetry restClientMediator;

    public ProductCategoryRepository(final RestCallWithTokenRetry restClientMediator, final DatabaseMediator databaseMediator) {
        // Null arguments are rejected at construction.
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    public final Single<ComponentResult<Integer, List<DbAssignedProductCategory>>> fetchAssignedCategories(final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, final long shopId, final long productId) {
        Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
        // The request object is built only when the Single is subscribed.
        Callable callable = () -> new GetAssignedProductCategoriesRequest(shopId, productId);
        // ConnectionSetRequestMapper gets this repository and the set to send the request.
        // AssignedCategoriesResponseMapper gets the set and ids to shape the result.
        Single single = new SingleFromCallable<>(callable).flatMap(new ConnectionSetRequestMapper(this, connectionSet)).map(new AssignedCategoriesResponseMapper(connectionSet, shopId, productId));
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n            GetAssignedProductCategoriesRequest(shopId, productId)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) { getAssignedCategories(request) }\n            }\n            .map { response ->\n                response.body()!!\n                    .toAssignedProductCategoriesWithCount(connectionSet.first.id, shopId, productId)\n            }");
        return single;
    }

    public final Completable deleteAssignedCategories(final String connectionId, final long shopId, final long productId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // The returned Completable does the delete only when subscribed, through the action's
        // callable.
        return this.databaseMediator.modify(new DeleteAssignedCategoriesAction(connectionId, shopId, productId));
    }

    public final Completable saveAssignedCategories(final String connectionId, final long shopId, final long productId, final ComponentResult<Integer, List<DbAssignedProductCategory>> componentResult) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(componentResult, "data");
        // Same deferred pattern as the delete, with the fetched data passed along for insertion.
        return this.databaseMediator.modify(new SaveAssignedCategoriesAction(connectionId, shopId, productId, componentResult));
    }
}
