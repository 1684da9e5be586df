/*
 * Keeps one save request. When invoked with the store API client, it returns that client's Single
 * for saving the product's assigned files, leaving the raw response for the caller to read.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductAssignedFilesResponse;

/** The store call of the attached files' save (SaveProductAssignedFilesFlatMap): the product's assigned file ids. */
public final class AssignedFilesResponseMapper extends Lambda<Single<Response<SaveProductAssignedFilesResponse>>>
        implements Function1<StoreApiClient, Single<Response<SaveProductAssignedFilesResponse>>> {
    public final SaveProductAssignedFilesRequest request;

    public AssignedFilesResponseMapper(SaveProductAssignedFilesRequest request) {
        // super(1) gives the Kotlin lambda its arity of one, matching invoke's single client
        // parameter.
        super(1);
        this.request = request;
    }

    @Override
    public Single<Response<SaveProductAssignedFilesResponse>> invoke(StoreApiClient client) {
        return client.saveProductEditAssignedFiles(request);
    }
}
