/*
 * Bundle setter that stores the held request id under the 'request_id' key of the bundle it
 * receives.
 */
package unnamed;

import android.os.Bundle;

public final class RequestIdBundleWriter implements BundleSetter {
    public String requestId;

    public RequestIdBundleWriter(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public final void set(Object obj) {
        ((Bundle) obj).putString("request_id", this.requestId);
    }
}
