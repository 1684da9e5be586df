/*
 * Binder stub for the HTTP assets cache callback. Transaction code 1 reads a ParcelFileDescriptor
 * from the incoming parcel and passes it to the HostedAdapter's callback; any other code returns
 * false, reporting the transaction as unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class HttpCacheCallbackStub extends RemoteStub implements HttpAssetsCacheCallback {
    public HttpCacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        ParcelFileDescriptor descriptor = ParcelUtils2.createParcelable(data, ParcelFileDescriptor.CREATOR);
        ((HostedAdapter) this).callback.onFileDescriptor(descriptor);
        return true;
    }
}
