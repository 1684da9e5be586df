/*
 * Parcelable holder for one string, written as a SafeParcel object whose field 1 is the string and
 * recreated through StringHolderCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcel extends ParcelableBase {
    public StringParcel(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks where the header began, and finishObjectHeader needs it to close the object
        // after the fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, value, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<StringParcel> CREATOR = new StringHolderCreator();
    public final String value;
}
