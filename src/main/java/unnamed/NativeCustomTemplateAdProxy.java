/*
 * Binder client proxy. Each method writes its arguments into a parcel from m0, sends it with a
 * fixed transaction code through s0, and reads the answer from the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCustomTemplateAdProxy extends qa9 implements jf6 {

    public NativeCustomTemplateAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean q3(wb6 wrapper) {
        Parcel parcel = this.m0();
        ra9.b(parcel, wrapper);

        Parcel reply = this.s0(10, parcel);
        // Any nonzero int in the reply counts as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();

        return result;
    }

    @Override
    public final String G1() {
        Parcel reply = this.s0(4, this.m0());
        String result = reply.readString();
        reply.recycle();

        return result;
    }

    @Override
    public final wb6 u1() {
        return StringUtils2.readObjectWrapper(this.s0(9, this.m0()));
    }

}
