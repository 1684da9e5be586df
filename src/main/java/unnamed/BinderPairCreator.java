/*
 * Rebuilds a BinderPair from a parcel laid out as tagged fields. ParcelUtils reads the header to
 * find where the object ends. Each field is then routed by its id, and the two binders found go to
 * the BinderPair constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        // The loop reads headers until the end offset. Id 1 fills the first binder and id 2 the
        // second; any other id is skipped, so unknown fields don't break parsing. For example, a
        // header of 0x00050002 masks to id 2. A missing field stays null, and a repeated id keeps
        // its last value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                iBinder = ParcelUtils.readBinder(parcel, readInt);
            } else if (fieldId != 2) {
                ParcelUtils.skipField(parcel, readInt);
            } else {
                iBinder2 = ParcelUtils.readBinder(parcel, readInt);
            }
        }
        // This runs only after the loop, so it sees the position reached once every field has been
        // consumed.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new BinderPair(iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderPair[i];
    }
}
