/*
 * Turns a fetched auth token into request headers and passes them to the waiting call listener.
 */
package unnamed;

import com.google.firebase.firestore.util.Logger;

public final class FirestoreTokenListener implements OnSuccessListener {
    public final ClientCallHandler.Listener callback;

    public FirestoreTokenListener(ClientCallHandler.Listener listener) {
        this.callback = listener;
    }

    @Override
    public void onSuccess(Object obj) {
        String str = (String) obj;
        ClientCallHandler.Listener listener = this.callback;
        Logger.doLog(Logger.Level.DEBUG, "FirestoreCallCredentials", "Successfully fetched token.", new Object[0]);
        RequestHeaders headers = new RequestHeaders();
        // A null token still reaches the listener, but with empty headers and no authorization
        // entry.
        if (str != null) {
            headers.put(FirestoreAuthHeaders.AUTHORIZATION_KEY, "Bearer " + str);
        }
        listener.onHeaders(headers);
    }

}
