/*
 * Android binder interface that receives string messages and a completion signal.
 */
package unnamed;

import android.os.IInterface;

public interface ConnectionCallback extends IInterface {
    void onComplete();

    void onMessage(String message);
}
