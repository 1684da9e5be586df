/*
 * Rebuilds a brb from a parcel by reading a strong binder reference.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder in the parcel gives a null result, not a brb wrapping null.
        if (readStrongBinder != null) {
            return new brb(readStrongBinder);
        }
        return null;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array slots start out null.
        return new brb[i];
    }
}
