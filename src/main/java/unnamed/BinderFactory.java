/*
 * Binder interface whose one method builds an IBinder from a wrapped object, a session service and
 * an int.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface BinderFactory extends IInterface {
    IBinder createBinder(ObjectWrapper2 object2, SessionService sessionService, int i);
}
