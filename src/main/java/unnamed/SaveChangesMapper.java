package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import kotlin.jvm.internal.Intrinsics;

public final class SaveChangesMapper implements ThrowingFunction {
    public final BaseSyncer syncer;
    public final ConnectionSet set;

    public SaveChangesMapper(BaseSyncer baseSyncer, ConnectionSet connectionSet) {
        this.syncer = baseSyncer;
        this.set = connectionSet;
    }

    /**
     * Sends each SyncRequest through the syncer's server caller for this connection set; failures
     * carry the FAILED_TO_SAVE_CHANGES error code.
     */
    @Override
    public final Object apply(Object obj) {
        BaseSyncer baseSyncer = this.syncer;
        ConnectionSet connectionSet = this.set;
        SyncRequest request = (SyncRequest) obj;
        Intrinsics.checkNotNullParameter(baseSyncer, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        return StoreServerCaller.sendRequest(baseSyncer.serverCaller, connectionSet, request, ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, null, new RequestMapper(request), 8);
    }
}
