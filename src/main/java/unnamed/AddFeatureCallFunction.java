package unnamed;

import com.melvirix.network.rest.servers.store.services.products.responses.AddProductFeatureResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

/** Sends the request to the shop of the connection set (cf:add_product_feature) through the client that retries once the token is refreshed. */
public final class AddFeatureCallFunction implements Function<AddProductFeatureRequest, Single<Response<AddProductFeatureResponse>>> {
    public final ClientDependencies repository;
    public final ConnectionSet connectionSet;

    public AddFeatureCallFunction(ClientDependencies repository, ConnectionSet connectionSet) {
        this.repository = repository;
        this.connectionSet = connectionSet;
    }

    @Override
    public Single<Response<AddProductFeatureResponse>> apply(AddProductFeatureRequest request) {
        return repository.restClientMediator.callStoreServer(connectionSet, request, client -> client.addProductFeature(request));
    }
}
