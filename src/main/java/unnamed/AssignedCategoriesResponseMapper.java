/*
 * Maps a Retrofit response of assigned product categories into database entities for one
 * connection, shop and category. The connection id comes from connectionSet.first. The pair
 * returned by toDbAssignedProductCategories is repacked into a ComponentResult.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.categories.GetAssignedProductCategoriesResponse;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class AssignedCategoriesResponseMapper implements ThrowingFunction {

    public final ConnectionSet connectionSet;
    public final long shopId;
    public final long categoryId;

    @Override
    public final Object apply(Object obj) {
        ConnectionSet connectionSet = this.connectionSet;
        long shopId = this.shopId;
        long categoryId = this.categoryId;
        Response response = (Response) obj;

        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(response, "response");
        Object body = response.body();
        // body() is null for a non-successful response, so such a response throws here instead of
        // giving an empty result.
        Intrinsics.checkNotNull(body);
        Tuple2 categories = AppUtilsKt.toDbAssignedProductCategories((GetAssignedProductCategoriesResponse) body, ((DbConnection) connectionSet.first).id, shopId, categoryId);
        return new ComponentResult<>(categories.first, categories.second);
    }

    public AssignedCategoriesResponseMapper(ConnectionSet connectionSet, long shopId, long categoryId) {
        this.connectionSet = connectionSet;
        this.shopId = shopId;
        this.categoryId = categoryId;
    }
}
