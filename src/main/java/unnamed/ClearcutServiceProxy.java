/*
 * Binder proxy that turns each API call into a request parcel and sends it as a one-way
 * transaction with a fixed code. No reply parcel is read, so callers never wait for the remote
 * side to finish. Each method takes a fresh parcel from obtainRequestParcel in the base class. It
 * then writes its arguments in a fixed order and hands the parcel to transactOneway. The codes are
 * 2 for sendEvent, 3 for reset, 4 for sendIntArray, 5 for sendBytes, 6 for sendFlag, 7 for
 * sendCode and 8 for sendEventWithTag.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ClearcutServiceProxy extends ServiceProxy implements ClearcutApi {
                @Override
                public final void sendEvent(ObjectWrapper2 wrapper, String b) {
                        Parcel parcel = this.obtainRequestParcel();
                        // Parcel contents are positional, so the receiver must read the wrapper
                        // and then the string in this order. Reordering these writes changes what
                        // transaction 2 means.
                        ParcelUtils2.writeInterface(parcel, wrapper);
                        parcel.writeString(b);
                        this.transactOneway(2, parcel);
                }

                @Override
                public final void sendBytes(byte[] bytes) {
                        Parcel parcel = this.obtainRequestParcel();
                        parcel.writeByteArray(bytes);
                        this.transactOneway(5, parcel);
                }

                @Override
                public final void sendIntArray(int[] values) {
                        Parcel parcel = this.obtainRequestParcel();
                        parcel.writeIntArray(values);
                        this.transactOneway(4, parcel);
                }

                @Override
                public final void sendCode(int i) {
                        Parcel parcel = this.obtainRequestParcel();
                        parcel.writeInt(i);
                        this.transactOneway(7, parcel);
                }

                @Override
                public final void reset() {
                        // No arguments are written, so only transaction code 3 carries the
                        // request.
                        this.transactOneway(3, this.obtainRequestParcel());
                }

                @Override
                public final void sendFlag(int i) {
                        Parcel parcel = this.obtainRequestParcel();
                        parcel.writeInt(i);
                        this.transactOneway(6, parcel);
                }

                @Override
                public final void sendEventWithTag(ObjectWrapper2 wrapper, String b, String s) {
                        Parcel parcel = this.obtainRequestParcel();
                        ParcelUtils2.writeInterface(parcel, wrapper);
                        parcel.writeString(b);
                        parcel.writeString(s);
                        this.transactOneway(8, parcel);
                }

                public ClearcutServiceProxy(IBinder binder) {
                        // The interface descriptor string is passed to the base proxy together
                        // with the binder.
                        super(binder, "com.google.android.gms.ads.clearcut.IClearcut");
                }
}
