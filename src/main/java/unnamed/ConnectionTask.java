/*
 * Callable that defers a per-connection count query: it captures a DAO, a connection id and a long
 * at construction, then runs countByConnectionAndCustomer on whichever thread executes call().
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionTask implements Callable {
    public final DbAddressDao model;
    public final String connectionId;
    public final long offset;

    public ConnectionTask(DbAddressDao connectionRepository, String str, long j) {
        this.model = connectionRepository;
        this.connectionId = str;
        this.offset = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DbAddressDao model = this.model;
        String connectionId = this.connectionId;
        long offset = this.offset;
        Intrinsics.checkNotNullParameter(model, "");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // The stored long goes in as the query's second argument, and the count is returned
        // unchanged as the Callable result.
        return model.countByConnectionAndCustomer(connectionId, offset);
    }
}
