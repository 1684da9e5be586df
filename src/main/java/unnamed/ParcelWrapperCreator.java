/*
 * Parcelable creator that rebuilds a ParcelWrapper from each incoming Parcel and makes
 * ParcelWrapper arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelWrapper(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelWrapper[i];
    }
}
