/*
 * Loads and saves product combinations and attributes for one shop connection. The fetch and
 * generate methods each build a request, send it to the store server and map the response with
 * CombinationsResponseMapper. That mapping gives a list of combinations, each with its image and
 * shop rows, paired with an Integer. loadAttributes maps its response with AttributeGroupsMapper.
 * Both save methods pass a function of the database to databaseMediator.modify and return the
 * Completable it produces.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import com.melvirix.network.rest.servers.store.services.products.responses.GetAttributesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductCombinationsResponse;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductCombinationsRepository {

    /**
     * loadAttributes calls this directly; fetch and generate pass this repository to their
     * server-call functions.
     */
    public final RestCallWithTokenRetry restClient;
    /**
     * Both write methods go through its modify.
     */
    public final DatabaseMediator databaseMediator;

    public ProductCombinationsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");

        this.restClient = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Stores one fetched page of a product's combinations for the connection. Only connectionId
     * and data are checked for null here.
     */
    public final Completable saveProductCombinations(String connectionId, Long shopId, long productId,
            ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(data, "data");

        SaveCombinationsTransaction saveCombinationsTransaction =
            new SaveCombinationsTransaction(connectionId, shopId, productId, data);

        return databaseMediator.modify(saveCombinationsTransaction);
    }

    public final Single<ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer>> fetchProductCombinations(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, Long shopId, long productId, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");

        // The request is built by the callable inside SingleFromCallable, so it is created on
        // subscription, not when this method runs.
        CombinationsRequestCallable requestCallable = new CombinationsRequestCallable(productId, shopId, pageIndex, pageSize);

        SingleFromCallable callableSingle2 = new SingleFromCallable(requestCallable);

        CombinationsServerCallFunction storeServerCall = new CombinationsServerCallFunction(this, set);

        // The server call runs in flatMap with the request produced upstream, and the response
        // then goes to the mapper.
        Single flatMap = callableSingle2.flatMap(storeServerCall);

        CombinationsResponseMapper responseMapper = new CombinationsResponseMapper(set, productId);

        Single result = flatMap.map(responseMapper);

        Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n            GetProductCombinationsRequest(productId, shopId ?: -1, pageIndex, pageSize)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { getProductCombinations(request) }\n            }\n            .map { response ->\n                response.body()!!.toProductCombinationsWithRelations(set.first.id, productId)\n            }");
        return result;
    }

    /**
     * The shop's attribute groups with their attributes (cf:get_product_edit_attributes), as rows for
     * the attribute choice: groups closed, nothing chosen.
     */
    public final Single<List<ProductAttributeItem>> loadAttributes(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long productId) {
        Intrinsics.checkNotNullParameter(set, "set");
        GetProductEditAttributesRequest request = new GetProductEditAttributesRequest(productId);
        Single<retrofit2.Response<GetAttributesResponse>> call =
                restClient.callStoreServer(set, request, client -> client.getProductEditAttributes(request));
        // The cast checks only that the mapper returned a List; its element type is not checked.
        return call.map(response -> (List<ProductAttributeItem>) AttributeGroupsMapper.INSTANCE.apply(response));
    }

    /**
     * Stores the product's combinations in place of the stored ones (the generator's answer): each
     * combination with its image and shop rows, and the combinations count.
     */
    public final Completable replaceProductCombinations(String connectionId, Long shopId, long productId,
            ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data) {
        // No null checks here, unlike saveProductCombinations. Note the order: productId comes
        // before shopId in this function's constructor.
        return databaseMediator.modify(new ProductCombinationsUpdateFunction(connectionId, productId, shopId, data));
    }

    /**
     * Has the shop generate the combinations of the chosen attribute ids (cf:generate_product_combinations)
     * and maps the answer (the product's combinations) as fetchProductCombinations does.
     */
    public final Single<ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer>> generateProductCombinations(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, Long shopId, long productId,
            List<Long> attributes, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        // A null shopId becomes -1 in the request, so null gives -1L and 7 gives 7L.
        GenerateProductCombinationsRequest request = new GenerateProductCombinationsRequest(productId,
                shopId == null ? -1L : shopId.longValue(), attributes, pageIndex, pageSize);
        Single<retrofit2.Response<GetProductCombinationsResponse>> call =
                Single.just(request).flatMap(new GenerateCombinationsRequestMapper(this, set));
        // Uses the same mapper as fetchProductCombinations, so both methods give the same result
        // shape for the same set and productId.
        return call.map(new CombinationsResponseMapper(set, productId));
    }
}
