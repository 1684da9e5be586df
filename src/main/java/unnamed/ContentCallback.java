/*
 * Binder interface with one call that reports a string event for a service.
 */
package unnamed;

import android.os.IInterface;

public interface ContentCallback extends IInterface {

    void notifyEvent(RemoteServiceInterface service, String str);
}
