/*
 * Parcelable creator that rebuilds ColorInfo through its Parcel constructor and allocates
 * ColorInfo arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelConstructorCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new ColorInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new ColorInfo[size];
    }

}
