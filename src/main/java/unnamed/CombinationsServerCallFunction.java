/*
 * Turns each combinations page request into a store server call through the repository's rest
 * client. The same request object is passed both to callStoreServer and to the
 * CallStoreServerLambda given as its callback.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductCombinationsResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Sends a combinations page request to the store server of the set, through the repository's
 * client (which retries once the token is refreshed).
 */
public final class CombinationsServerCallFunction implements Function<GetProductCombinationsRequest, Single<Response<GetProductCombinationsResponse>>> {
    public final ProductCombinationsRepository repository;
    /**
     * The set is fixed at construction, so every request this function maps goes to the same
     * connection.
     */
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public CombinationsServerCallFunction(ProductCombinationsRepository repository,
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    public Single<Response<GetProductCombinationsResponse>> apply(GetProductCombinationsRequest request) {
        // A null request throws before the client is touched.
        Intrinsics.checkNotNullParameter(request, "request");
        return repository.restClient.callStoreServer(set, request, new CallStoreServerLambda(request));
    }
}
