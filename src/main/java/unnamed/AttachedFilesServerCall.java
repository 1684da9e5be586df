package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs with a StoreClient receiver, sends the captured request as a GetProductAttachedFilesCall
 * and expects a ServerResponse.
 */
public final class AttachedFilesServerCall extends Lambda implements Function1 {
    public final ConnectionRequest request;

    public AttachedFilesServerCall(ConnectionRequest connectionRequest) {
        super(1);
        this.request = connectionRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreClient storeClient = (StoreClient) obj;
        Intrinsics.checkNotNullParameter(storeClient, "$this$callStoreServer");
        ConnectionRequest connectionRequest = this.request;
        Intrinsics.checkNotNullExpressionValue(connectionRequest, "request");
        Intrinsics.checkNotNullParameter(connectionRequest, "request");
        return storeClient.callService(ServerResponse.class, new GetProductAttachedFilesCall(connectionRequest));
    }
}
