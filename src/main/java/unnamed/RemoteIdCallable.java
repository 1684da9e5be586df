/*
 * Callable that builds a RemoteIdRecord from a nullable id and a timestamp, using -1 when the id
 * is null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteIdCallable implements Callable {
    public final Long rawId;
    public final long timestamp;

    public RemoteIdCallable(Long rawId, long timestamp) {
        this.rawId = rawId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        return new RemoteIdRecord(this.rawId == null ? -1 : this.rawId.longValue(), this.timestamp);
    }
}
