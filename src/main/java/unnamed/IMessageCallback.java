/*
 * Binder interface with one callback that receives a string message.
 */
package unnamed;

import android.os.IInterface;

public interface IMessageCallback extends IInterface {
    void onMessage(String message);
}
