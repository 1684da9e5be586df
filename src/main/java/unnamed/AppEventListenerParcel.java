/*
 * Carries an enabled flag, an app-event listener and a binder across a Parcel. The constructor
 * turns the listener IBinder into a LogEventInterface, and writeToParcel writes the three values
 * as fields 1 to 3 inside an object header.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppEventListenerParcel extends ParcelableBase {
    public static final Parcelable.Creator<AppEventListenerParcel> CREATOR = new AppEventListenerParcelCreator();
    public final boolean enabled;
    public final LogEventInterface listener;
    public final IBinder binder;

    public AppEventListenerParcel(boolean enabled, IBinder listener, IBinder binder) {
        LogEventInterface listenerProxy;
        this.enabled = enabled;
        if (listener != null) {
            int stubFlags = AppEventListenerStub.flags;
            IInterface queried = listener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // If the binder lives in this process, queryLocalInterface returns the local object
            // and it is used directly. Otherwise calls go through an AppEventListenerProxy.
            listenerProxy = queried instanceof LogEventInterface ? (LogEventInterface) queried : new AppEventListenerProxy(listener);
        } else {
            listenerProxy = null;
        }
        this.listener = listenerProxy;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must be passed to finishObjectHeader once all fields are
        // written.
        int start = ParcelByteUtils.beginObjectHeader(dest, 20293);
        int enabledInt = this.enabled ? 1 : 0;
        ParcelByteUtils.writeHeader(dest, 1, 4);
        dest.writeInt(enabledInt);
        IInterface iface = this.listener;
        // A null listener is written as a null binder in field 2.
        ParcelByteUtils.writeIBinder(dest, 2, iface == null ? null : iface.asBinder(), false);
        ParcelByteUtils.writeIBinder(dest, 3, this.binder, false);
        ParcelByteUtils.finishObjectHeader(dest, start);
    }
}
