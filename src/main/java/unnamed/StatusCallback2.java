/*
 * A Binder interface with a single callback, onResult, that takes no arguments and returns
 * nothing.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallback2 extends IInterface {
    void onResult();
}
