/*
 * Pairs a SyncConnection with its RequestData; the one-argument constructor leaves requestData
 * null, so readers must allow for a connection without settings.
 */
package unnamed;

public final class ConnectionWithSettings {
    public final SyncConnection connection;
    public final RequestData requestData;

    public ConnectionWithSettings(SyncConnection connection, RequestData requestData) {
        this.connection = connection;
        this.requestData = requestData;
    }

    public ConnectionWithSettings(SyncConnection connection) {
        this(connection, null);
    }
}
