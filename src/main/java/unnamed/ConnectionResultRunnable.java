/*
 * Delivers a connection result for one pending client callback. A result is dropped if its API key
 * no longer has a registered client, and a failure goes to that client's onConnectionFailed. A
 * success marks the callback ready and requests the remote service: with the stored account and
 * scopes when sign-in is required, otherwise with no account and the default scopes.
 */
package unnamed;

import android.util.Log;

public final class ConnectionResultRunnable implements Runnable {
    public final ClientManager.PendingCallback pendingCallback;
    public final ConnectionResult connectionResult;

    public ConnectionResultRunnable(ClientManager.PendingCallback pendingCallback, ConnectionResult connectionResult) {
        this.pendingCallback = pendingCallback;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
        ClientManager.PendingCallback pendingCallback = this.pendingCallback;
        ClientManager.ClientInfo clientInfo = pendingCallback.outer.clients.get(pendingCallback.apiKey);
        // The client may have been removed after this runnable was queued; in that case the result
        // is ignored.
        if (clientInfo == null) {
            return;
        }
        ConnectionResult connectionResult = this.connectionResult;
        if (!connectionResult.isSuccess()) {
            clientInfo.onConnectionFailed(connectionResult);
            return;
        }
        ClientManager.PendingCallback pendingCallback2 = this.pendingCallback;
        pendingCallback2.ready = true;
        if (pendingCallback2.client.requiresSignIn()) {
            ClientManager.PendingCallback pendingCallback3 = this.pendingCallback;
            if (pendingCallback3.ready) {
                AccountAccessor accountAccessor = pendingCallback3.accountAccessor;
                if (accountAccessor != null) {
                    pendingCallback3.client.getRemoteService(accountAccessor, pendingCallback3.scopes);
                }
            }
            return;
        }
        try {
            ApiDefinition.Client client = this.pendingCallback.client;
            client.getRemoteService(null, client.getDefaultScopes());
        } catch (SecurityException e) {
            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
            // A SecurityException is turned into a failed ConnectionResult with code 10 and
            // reported like any other failure.
            clientInfo.onConnectionFailed(new ConnectionResult(10));
        }
    }
}
