/*
 * Binder-style interface whose one method delivers a NativeAdResult to the implementer.
 */
package unnamed;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
    void notifyCallback(NativeAdResult nativeAdResult);
}
