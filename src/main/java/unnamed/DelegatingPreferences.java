/*
 * Implements ConnectionSettings by forwarding every call to one of two delegates, with the target
 * fixed per method rather than per value. A getter and its setter can therefore reach different
 * delegates. Retry count is read from primary but written to secondary. Sync state and the synced
 * flag are read from secondary but written to primary. Shop id and timestamp stay on secondary.
 * Both fields are public and mutable, so replacing a delegate redirects all later calls.
 */
package unnamed;

import org.json.JSONObject;

public final class DelegatingPreferences implements ConnectionSettings {
    /**
     * Receives the login, session, credentials, preferences and JSON calls.
     */
    public ConnectionSettings primary;
    /**
     * Receives the enabled flag, shop id and timestamp calls.
     */
    public ConnectionSettings secondary;

    public DelegatingPreferences(ConnectionSettings connectionSettings, ConnectionSettings connectionSettings2) {
        this.primary = connectionSettings;
        this.secondary = connectionSettings2;
    }

    @Override
    public final int getSyncState() {
        return this.secondary.getSyncState();
    }

    @Override
    public final long getShopId() {
        return this.secondary.getShopId();
    }

    @Override
    public final int getRetryCount() {
        return this.primary.getRetryCount();
    }

    @Override
    public final void setRetryCount(int i) {
        this.secondary.setRetryCount(i);
    }

    @Override
    public final void setLoggedIn(boolean z) {
        this.primary.setLoggedIn(z);
    }

    @Override
    public final void clearSession() {
        this.primary.clearSession();
    }

    @Override
    public final void setShopId(long j) {
        this.secondary.setShopId(j);
    }

    @Override
    public final void setSyncState(int i) {
        this.primary.setSyncState(i);
    }

    @Override
    public final ConnectionPreferences getPreferences() {
        return this.primary.getPreferences();
    }

    @Override
    public final JSONObject toJson() {
        return this.primary.toJson();
    }

    @Override
    public final void saveCredentials(String str, String str2, boolean z) {
        this.primary.saveCredentials(str, str2, z);
    }

    @Override
    public final void setEnabled(boolean z) {
        this.secondary.setEnabled(z);
    }

    @Override
    public final long getTimestamp() {
        return this.secondary.getTimestamp();
    }

    @Override
    public final void setTimestamp(long j) {
        this.secondary.setTimestamp(j);
    }

    @Override
    public final boolean isSynced() {
        return this.secondary.isSynced();
    }

    @Override
    public final void setSynced(boolean z) {
        this.primary.setSynced(z);
    }
}
