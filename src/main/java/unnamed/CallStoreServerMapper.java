/*
 * Turns each customization fields request into the Single of its HTTP response by handing it to
 * the repository's mediator with the connection set given at construction. The mediator picks the
 * store server and supplies the client, while the lambda only chooses which endpoint to call.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductCustomizationFieldsResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Sends a product customization fields request to the store server of the set, through the
 * repository's client (which retries once the token is refreshed).
 */
public final class CallStoreServerMapper implements Function<GetProductCustomizationFieldsRequest, Single<Response<GetProductCustomizationFieldsResponse>>> {
    public final ProductCustomizationFieldsRepository repository;
    /**
     * The connection, its settings and its state, fixed at construction, so every request this
     * mapper handles goes out for this same set.
     */
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public CallStoreServerMapper(ProductCustomizationFieldsRepository repository, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    public Single<Response<GetProductCustomizationFieldsResponse>> apply(GetProductCustomizationFieldsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The lambda captures the request, so whichever client the mediator passes in, the same
        // request object is sent to getProductEditCustomizationFields.
        return repository.restClientMediator.callStoreServer(set, request, client -> client.getProductEditCustomizationFields(request));
    }
}
