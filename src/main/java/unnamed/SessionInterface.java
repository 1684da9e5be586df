/*
 * Binder interface that exposes a session id and an access token as strings.
 */
package unnamed;

import android.os.IInterface;

public interface SessionInterface extends IInterface {
    String getAccessToken();

    String getSessionId();
}
