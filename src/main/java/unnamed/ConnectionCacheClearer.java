/*
 * Runnable that deletes the cached connection rows and shop rows for one connection id from the
 * owner's database.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCacheClearer implements Runnable {
    public final ConnectionCacheOwner owner;
    public final String connectionId;

    public ConnectionCacheClearer(ConnectionCacheOwner owner, String connectionId) {
        this.owner = owner;
        this.connectionId = connectionId;
    }

    @Override
    public final void run() {
        ConnectionCacheOwner owner = this.owner;
        String connectionId = this.connectionId;
        // A null owner or id throws here, before anything is deleted.
        Intrinsics.checkParameterIsNotNull(owner, "this$0");
        Intrinsics.checkParameterIsNotNull(connectionId, "$connectionId");
        // The connection cache is cleared first. If that call throws, the shop cache is left
        // untouched.
        owner.database.getConnectionCacheDao().deleteByConnectionId(connectionId);
        owner.database.getShopCacheDao().deleteByConnectionId(connectionId);
    }
}
