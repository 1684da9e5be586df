/*
 * Abstract Binder base that also implements RemoteInterface and IInterface, adding no behavior.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class StubBase extends Binder implements RemoteInterface, IInterface {
    public static final /* synthetic */ int $r8$clinit = 0;
}
