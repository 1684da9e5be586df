/*
 * Binder stub that answers remote calls by transaction code, reading from this object's own fields
 * and listener. Codes 1 and 2 reply with a string, 3 to 5 forward an event to the listener, and
 * any other code returns false so the base class can treat it as unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.view.View;

public abstract class CustomRenderedAdStub extends RemoteStub implements CustomRenderedAd {
    public CustomRenderedAdStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Each handled branch casts this to CustomRenderedAdImpl, so dispatch only works when that
        // subclass is the runtime type.
        if (code != 1) {
            if (code != 2) {
                if (code == 3) {
                    ObjectWrapper2 wrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    CustomRenderedAdImpl ad = (CustomRenderedAdImpl) this;
                    // A null binder makes asInterface return null, so no render event fires, but
                    // the reply still reports success.
                    if (wrapper != null) {
                        ad.listener.onAdRendered((View) WrapperUtils.unwrap(wrapper));
                    }
                } else if (code != 4) {
                    if (code != 5) {
                        // Unknown codes write nothing to the reply.
                        return false;
                    }
                    CustomRenderedAdImpl ad = (CustomRenderedAdImpl) this;
                    ad.listener.recordImpression();
                } else {
                    CustomRenderedAdImpl ad = (CustomRenderedAdImpl) this;
                    ad.listener.recordClick();
                }
                reply.writeNoException();
                return true;
            }
            String content = ((CustomRenderedAdImpl) this).content;
            reply.writeNoException();
            reply.writeString(content);
            return true;
        }
        String baseUrl = ((CustomRenderedAdImpl) this).baseUrl;
        reply.writeNoException();
        reply.writeString(baseUrl);
        return true;
    }
}
