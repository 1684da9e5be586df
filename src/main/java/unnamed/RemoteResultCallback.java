/*
 * Binder interface whose onResult method receives a NativeAdContent result.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteResultCallback extends IInterface {
    void onResult(NativeAdContent nativeAdContent);
}
