/*
 * Turns each page request into a single that yields the store server's raw Retrofit response. It
 * keeps the repository and connection set it was built with, so one instance serves every request
 * for that set.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.GetRelatedProductsResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Sends a related products page request to the store server of the set, through the repository's
 * client (which retries once the token is refreshed).
 */
public final class RelatedProductsFetcher implements Function<GetRelatedProductsRequest, Single<Response<GetRelatedProductsResponse>>> {
    public final RelatedProductsRepository repository;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public RelatedProductsFetcher(RelatedProductsRepository repository, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    public Single<Response<GetRelatedProductsResponse>> apply(GetRelatedProductsRequest request) {
        // A null request fails here with an exception before any server call is made.
        Intrinsics.checkNotNullParameter(request, "request");
        // The client lambda is handed to callStoreServer, not called here, so the request goes to
        // whatever client the mediator supplies for this set. The response is returned unparsed,
        // and body checks are left to later steps.
        return repository.restClientMediator.callStoreServer(set, request, client -> client.getProductEditRelatedProducts(request));
    }
}
