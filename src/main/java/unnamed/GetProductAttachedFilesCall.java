/*
 * Kotlin function object that takes a product API service and returns that service's Single of the
 * response for the captured attached-files request.
 */
package unnamed;

import com.melvirix.network.rest.servers.store.services.products.responses.GetProductAttachedFilesResponse;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

/** The call of ProductApi.getProductEditAttachedFiles on the service that StoreApiClient.request() builds. */
public final class GetProductAttachedFilesCall implements Function1<ProductApi, Single<Response<GetProductAttachedFilesResponse>>> {
    public final GetProductAttachedFilesRequest request;

    public GetProductAttachedFilesCall(GetProductAttachedFilesRequest request) {
        this.request = request;
    }

    @Override
    public Single<Response<GetProductAttachedFilesResponse>> invoke(ProductApi service) {
        // The captured request is passed on unchanged, and the service's Single is returned as is,
        // without subscribing to it.
        return service.getProductEditAttachedFiles(request);
    }
}
