/*
 * Android binder interface with one callback that receives a string message.
 */
package unnamed;

import android.os.IInterface;

public interface IStringCallback extends IInterface {
    void notifyMessage(String str);
}
