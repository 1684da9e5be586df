/*
 * Binder interface that reports integer progress and a result payload.
 */
package unnamed;

import android.os.IInterface;

public interface IProductEventListener extends IInterface {
    void notifyProgress(int progress);

    void notifyResult(EventPayload result);
}
