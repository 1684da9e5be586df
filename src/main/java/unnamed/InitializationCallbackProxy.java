/*
 * Binder proxy for the remote IInitializationCallback interface; it sends the list of
 * initialization statuses to the remote side in transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class InitializationCallbackProxy extends ServiceProxy implements CompletionCallback3 {
    public InitializationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final void onInitializationComplete(List<InitializationStatusParcel> list) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // writeTypedList writes the list's size and then each parcelable, or -1 for a null list.
        obtainRequestParcel.writeTypedList(list);
        transactOneway(1, obtainRequestParcel);
    }
}
