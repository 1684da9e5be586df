/*
 * Binder proxy for the named media content interface; getObjectWrapper sends transaction 4 with a
 * new request parcel and reads an object wrapper from the reply.
 */
package unnamed;

import android.os.IBinder;

public final class MediaContentProxy extends ServiceProxy implements MediaContent {

    public MediaContentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final ObjectWrapper2 getObjectWrapper() {
        return ParcelHelper.readObjectWrapper(transactForReply(4, obtainRequestParcel()));
    }
}
