/*
 * An RxJava function that maps each SaveProductAssignedFilesRequest to the result of
 * RestCallWithTokenRetry.execute. The call uses the repository's restClientMediator and the
 * captured ConnectionSet, and an AssignedFilesResponseMapper built for the same request maps the
 * response.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class SaveProductAssignedFilesFlatMap implements Function {

    public final ProductAttachedFilesRepository owner;
    public final ConnectionSet connectionSet;

    public SaveProductAssignedFilesFlatMap(ProductAttachedFilesRepository owner, ConnectionSet connectionSet) {
        this.owner = owner;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ProductAttachedFilesRepository owner = this.owner;
        ConnectionSet connectionSet = this.connectionSet;
        SaveProductAssignedFilesRequest request = (SaveProductAssignedFilesRequest) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(request, "request");
        // The request goes both to the call and to the mapper, so the mapper is tied to the
        // request that produced the response it maps.
        return RestCallWithTokenRetry.execute(owner.restClientMediator, connectionSet, request, null, null, new AssignedFilesResponseMapper(request), 12);
    }
}
