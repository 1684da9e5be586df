/*
 * Binder interface with one callback that receives a string message.
 */
package unnamed;

import android.os.IInterface;

public interface ReportListener extends IInterface {

    void onMessage(String s);
}
