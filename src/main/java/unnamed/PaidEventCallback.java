package unnamed;

import android.os.IInterface;

/**
 * Binder-capable callback interface declaring a single no-argument notification method.
 */
public interface PaidEventCallback extends IInterface {

    void onCallback();

}
