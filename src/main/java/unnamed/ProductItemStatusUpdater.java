package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class ProductItemStatusUpdater {
    public final DatabaseMediator databaseMediator;
    public final RestCallWithTokenRetry restClientMediator;

    public ProductItemStatusUpdater(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Works only through databaseMediator; the REST client is not used here. The block runs when
     * modify invokes it.
     */
    public final Completable updateDeletingStatus(String connectionId, long productId, long productItemId, long productItemAttributeId, boolean isDeleting) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return this.databaseMediator.modify(new UpdateDeletingStatusBlock(connectionId, productId, productItemId, productItemAttributeId, isDeleting));
    }
}
