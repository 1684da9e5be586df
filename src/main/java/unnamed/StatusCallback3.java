/*
 * Binder interface that reports a Status back to the caller, once on completion or once on
 * failure.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback3 extends IInterface {
    void onCompleted(Status status);

    void onFailed(Status status);
}
