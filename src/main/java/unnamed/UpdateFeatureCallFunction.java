package unnamed;

import com.melvirix.network.rest.servers.store.services.products.responses.UpdateProductFeatureResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

/** Sends the request to the shop of the connection set (cf:update_product_feature) through the client that retries once the token is refreshed. */
public final class UpdateFeatureCallFunction implements Function<UpdateProductFeatureRequest, Single<Response<UpdateProductFeatureResponse>>> {
    public final ClientDependencies repository;
    public final ConnectionSet connectionSet;

    public UpdateFeatureCallFunction(ClientDependencies repository, ConnectionSet connectionSet) {
        this.repository = repository;
        this.connectionSet = connectionSet;
    }

    @Override
    public Single<Response<UpdateProductFeatureResponse>> apply(UpdateProductFeatureRequest request) {
        return repository.restClientMediator.callStoreServer(connectionSet, request, new ProductFeatureUpdateCall(request));
    }
}
