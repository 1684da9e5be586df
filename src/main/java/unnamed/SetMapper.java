/*
 * Maps each ConnectionSet in an RxJava stream to the result of the owner's loadAllStoreData for
 * that set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class SetMapper implements Function {
    public final ConnectionOwner synchronizer;

    public SetMapper(ConnectionOwner storeDataSynchronizer) {
        this.synchronizer = storeDataSynchronizer;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionOwner storeDataSynchronizer = this.synchronizer;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(storeDataSynchronizer, "this$0");
        // A null set throws here before any loading, and RxJava turns that exception into an error
        // on the stream.
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        return storeDataSynchronizer.loadAllStoreData(connectionSet);
    }
}
