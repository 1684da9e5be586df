/*
 * Client proxy that forwards overlay lifecycle and state calls across a binder to the remote
 * object behind the given IBinder. Each method gets a request parcel, writes its arguments in a
 * fixed order and sends it under a transaction code that must match the receiving side: 1
 * onCreate, 2 show, 3 onStart, 4 onResume, 5 onPause, 6 onSaveInstanceState, 7 onStop, 8
 * onDestroy, 9 onRestart, 11 isShowing, 12 onActivityResult, 13 setUserInteraction. Only codes 6
 * and 11 read a reply; the rest go through transactOneway and read nothing back.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends ServiceProxy implements AdOverlayInterface
{
    public AdOverlayProxy(IBinder iBinder) {
        // The descriptor string names the remote interface this proxy talks to.
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void show() {
        transactOneway(2, obtainRequestParcel());
    }

    @Override
    public final void onRestart() {
        transactOneway(9, obtainRequestParcel());
    }

    @Override
    public final void setUserInteraction(ObjectWrapper2 wrapper) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeInterface(obtainRequestParcel, wrapper);
        transactOneway(13, obtainRequestParcel);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeParcelable(obtainRequestParcel, bundle);
        Parcel transactForReply = transactForReply(6, obtainRequestParcel);
        // The reply starts with a presence flag; when it is nonzero the caller's bundle is
        // refilled in place, so the bundle must be non-null in that case.
        if (transactForReply.readInt() != 0) {
            bundle.readFromParcel(transactForReply);
        }
        transactForReply.recycle();
    }

    @Override
    public final void onStop() {
        transactOneway(7, obtainRequestParcel());
    }

    @Override
    public final void onDestroy() {
        transactOneway(8, obtainRequestParcel());
    }

    @Override
    public final void onPause() {
        transactOneway(5, obtainRequestParcel());
    }

    @Override
    public final void onResume() {
        transactOneway(4, obtainRequestParcel());
    }

    @Override
    public final void onStart() {
        transactOneway(3, obtainRequestParcel());
    }

    @Override
    public final boolean isShowing() {
        Parcel transactForReply = transactForReply(11, obtainRequestParcel());
        ClassLoader classLoader = ParcelUtils2.classLoader;
        // Any nonzero int reads as true.
        boolean showing = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return showing;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The order is requestCode, then resultCode, then data, and the receiver must read them in
        // this order.
        obtainRequestParcel.writeInt(requestCode);
        obtainRequestParcel.writeInt(resultCode);
        ParcelUtils2.writeParcelable(obtainRequestParcel, data);
        transactOneway(12, obtainRequestParcel);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeParcelable(obtainRequestParcel, bundle);
        transactOneway(1, obtainRequestParcel);
    }
}
