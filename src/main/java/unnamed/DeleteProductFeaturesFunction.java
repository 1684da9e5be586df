/*
 * Adapts a delete-product-features request into an Rx function step. Each apply hands the request
 * and the connection set captured at construction to the repository's REST client mediator, which
 * then invokes the lambda with the store client it chose.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductFeaturesResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Sends the removals of the features screen to the shop (cf:delete_product_features) through the repository's client.
 */
public final class DeleteProductFeaturesFunction implements Function<DeleteProductFeaturesRequest, Single<Response<DeleteProductFeaturesResponse>>> {
    public final ProductFeatureRepository repository;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;

    public DeleteProductFeaturesFunction(ProductFeatureRepository repository, ConnectionSet connectionSet) {
        this.repository = repository;
        this.connectionSet = connectionSet;
    }

    @Override
    public Single<Response<DeleteProductFeaturesResponse>> apply(DeleteProductFeaturesRequest request) {
        // The request is sent only inside the lambda, on the client the mediator passes in for
        // connectionSet.
        return repository.restClientMediator.callStoreServer(connectionSet, request, client -> client.deleteProductFeatures(request));
    }
}
