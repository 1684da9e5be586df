/*
 * Rebuilds SchemeDataSet.SchemeData objects from a Parcel and allocates typed arrays of them, as
 * the Parcelable.Creator contract requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SchemeDataSet.SchemeData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SchemeDataSet.SchemeData[size];
    }
}
