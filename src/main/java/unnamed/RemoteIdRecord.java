package unnamed;

/** A remote id (-1 when there is none) with the time it was read (RemoteIdCallable). */
public final class RemoteIdRecord {
    public final long id;
    public final long timestamp;

    public RemoteIdRecord(long id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
