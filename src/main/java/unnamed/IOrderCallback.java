/*
 * Binder-capable callback interface that delivers a single SimpleRecord result to its receiver.
 */
package unnamed;

import android.os.IInterface;

public interface IOrderCallback extends IInterface {
    void onResult(SimpleRecord record);
}
