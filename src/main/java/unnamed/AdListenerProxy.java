/*
 * Sends listener events to another process over Binder as one-way transactions on the interface
 * descriptor given to the superclass. Each notify method sends its own fixed transaction code with
 * no arguments, and setStatus also writes one int. The codes must match what the receiving side
 * handles.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdListenerProxy extends ServiceProxy implements ProgressListener {

    public AdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
	public final void notifyBegin() {
        // One-way means the call returns without waiting for the remote side, so no reply or
        // remote exception comes back here.
        transactOneway(3, obtainRequestParcel());
    }

    @Override
	public final void notifyCancel() {
        transactOneway(5, obtainRequestParcel());
    }

    @Override
	public final void notifyEnd() {
        transactOneway(7, obtainRequestParcel());
    }

    @Override
	public final void notifyFinish() {
        transactOneway(4, obtainRequestParcel());
    }

    @Override
	public final void notifyReset() {
        transactOneway(1, obtainRequestParcel());
    }

    @Override
	public final void notifyRetry() {
        transactOneway(6, obtainRequestParcel());
    }

    @Override
	public final void setStatus(int i) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        transactOneway(2, obtainRequestParcel);
    }
}
