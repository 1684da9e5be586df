package unnamed;

import android.os.IInterface;

/**
 * Binder interface with one sync call that takes a wrapped object and a result callback.
 */
public interface RemoteService2 extends IInterface {
    void requestSync(ObjectWrapper2 instance, ResultCallback11 callback);
}
