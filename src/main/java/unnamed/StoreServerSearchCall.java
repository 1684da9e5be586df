package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.SearchRelatedProductsToAddResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Sends a search for products to add as related products to the store server of the set, through the
 * use case's client (which retries once the token is refreshed).
 */
public final class StoreServerSearchCall implements Function<SearchRelatedProductsRequest, Single<Response<SearchRelatedProductsToAddResponse>>> {
    public final SearchRelatedProductsUseCase repository;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public StoreServerSearchCall(SearchRelatedProductsUseCase repository, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    public Single<Response<SearchRelatedProductsToAddResponse>> apply(SearchRelatedProductsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return repository.restClientMediator.callStoreServer(set, request, client -> client.searchRelatedProductsToAdd(request));
    }
}
