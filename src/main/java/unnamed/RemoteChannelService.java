/*
 * Binder interface whose one call returns an IBinder for a wrapped handle, a string, a
 * SessionService and an int.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface RemoteChannelService
    extends IInterface
{
    public abstract IBinder getSessionBinder(ObjectWrapper2 pipeHandle, String s, SessionService sessionService, int flingBehaviorType);
}
