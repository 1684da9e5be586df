/*
 * Remote stub registered under the IAdClickListener descriptor that forwards ad clicks to the
 * handler given at construction, whether a click arrives as transaction code 1 or as a direct
 * onAdClicked call.
 */
package unnamed;

import android.os.Parcel;

public final class AdClickListenerStub extends RemoteStub implements AdClickListenerInterface {
    public final AdClickHandler listener;

    public AdClickListenerStub(AdClickHandler callback) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = callback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel reader, Parcel writer, int flags) {
        // transaction code 1 is the only call this interface handles
        if (code != 1) {
            return false;
        }
        this.listener.onAdClicked();
        // Writes the no-error marker that the caller reads from the reply.
        writer.writeNoException();
        return true;
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked();
    }
}
