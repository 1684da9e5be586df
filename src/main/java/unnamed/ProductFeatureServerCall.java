package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductFeaturesResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Sends a product features request to the store server of the set, through the repository's
 * client (which retries once the token is refreshed).
 */
public final class ProductFeatureServerCall implements Function<GetProductFeaturesRequest, Single<Response<GetProductFeaturesResponse>>> {
    public final ProductFeatureRepository repository;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;

    public ProductFeatureServerCall(ProductFeatureRepository repository,
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet) {
        this.repository = repository;
        this.connectionSet = connectionSet;
    }

    @Override
    public Single<Response<GetProductFeaturesResponse>> apply(GetProductFeaturesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return repository.restClientMediator.callStoreServer(connectionSet, request, new StoreServerCallFunction3(request));
    }
}
