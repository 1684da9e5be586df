/*
 * Calls deleteForConnection with one connection id on three DAOs of the owner's database, in a
 * fixed order, on whichever thread runs it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClearConnectionDataRunnable implements Runnable {

    public final ConnectionOwner owner;

    public final String connectionId;

    public ClearConnectionDataRunnable(ConnectionOwner owner, String connectionId) {
        this.owner = owner;
        this.connectionId = connectionId;
    }

    @Override
    public final void run() {
        final var owner = this.owner;
        final var connectionId = this.connectionId;
        // Both checks throw on null before any DAO is touched, so a null owner or id deletes
        // nothing.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");

        owner.database.connectionDataDao().deleteForConnection(connectionId);
        // If the connection data delete throws, neither this delete nor the states delete runs.
        owner.database.connectionFiltersDao().deleteForConnection(connectionId);
        owner.database.connectionStatesDao().deleteForConnection(connectionId);
    }
}
