package unnamed;

import android.os.IInterface;

/**
 * A Binder interface keyed by package name that reports whether support exists and returns that
 * package's SessionInfo and AdServiceInterface config.
 */
public interface SessionService extends IInterface {

   boolean isSupported(String packageName);

   SessionInfo getSession(String packageName);

   AdServiceInterface getConfig(String packageName);
}
