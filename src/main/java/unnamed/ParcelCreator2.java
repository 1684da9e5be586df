/*
 * Parcelable creator that builds a jf9 from each parcel and makes jf9 arrays of the requested
 * length, with entries null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new jf9(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new jf9[i];
    }
}
