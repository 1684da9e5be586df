package unnamed;

/**
 * Arguments of ConnectionSettingsFragment: the id of the connection whose settings are edited,
 * null for a connection that is being added (its order statuses are then not known yet).
 */
public final class ConnectionSettingsArgs {
    public final String connectionId;

    public ConnectionSettingsArgs(String connectionId) {
        this.connectionId = connectionId;
    }

    public String getConnectionId() {
        return connectionId;
    }
}
