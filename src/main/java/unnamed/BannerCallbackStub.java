/*
 * Binder stub registered under the banner callback interface descriptor. dispatchTransaction
 * decodes incoming calls and forwards them to the load callback of the BannerCallbackImpl
 * subclass.
 */
package unnamed;

import android.os.Parcel;
import android.view.View;

public abstract class BannerCallbackStub extends RemoteStub implements BannerCallback {
    public BannerCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel parcel, int flags) {
        // Code 1 carries a wrapped View, which is stored on the view holder before onLoaded fires.
        // Code 2 carries a message passed to onLoadFailed with code 0. Any other code returns
        // false as unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            {
                String readString = data.readString();
                ((BannerCallbackImpl) this).loadCallback.listener.onLoadFailed(0, readString);
            }
        } else {
            RemoteObjectWrapper objectWrapper = RemoteObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());

            BannerCallbackImpl callback = ((BannerCallbackImpl) this);
            callback.viewHolder.view = (View) ObjectWrapperUtil.unwrap(objectWrapper);
            callback.loadCallback.listener.onLoaded();
        }

        // Only handled calls reach here, and each writes a no-exception reply.
        parcel.writeNoException();
        return true;
    }
}
