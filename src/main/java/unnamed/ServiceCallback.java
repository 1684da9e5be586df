/*
 * Binder interface for callbacks reporting start, finish, an error code or a MobileAdsService
 * result.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onError(final int p0);

    void onFinished();

    void onStarted();

    void onResult(final MobileAdsService p0);
}
