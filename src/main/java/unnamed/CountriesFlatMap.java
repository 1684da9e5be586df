/*
 * Sends each incoming request to the store server for the connection set fixed at construction,
 * using the synchronizer's mediator; whatever callStoreServer returns is the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CountriesFlatMap implements ThrowingFunction {
    public final ConnectionOwner synchronizer;
    public final ConnectionSet set;

    public CountriesFlatMap( ConnectionOwner storeDataSynchronizer, ConnectionSet connectionSet ){
        this.synchronizer = storeDataSynchronizer;
        this.set = connectionSet;
    }

    public final Object apply( Object obj ){
        BaseSyncer this$0 = this.synchronizer;
        ConnectionSet set = this.set;
        PlaceholderSubclass request = (PlaceholderSubclass) obj;
        // These three checks throw before any call is made if the synchronizer, the set or the
        // incoming request is null; each message names the value that was checked.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        // Each request goes to the store server through the syncer's mediator, and
        // StoreRequestCall wraps that same request.
        return RestCallWithTokenRetry.callStoreServer(this$0.mediator, set, request, null, null, new StoreRequestCall(request), 12);
    }
}
