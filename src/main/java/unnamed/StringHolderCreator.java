/*
 * Rebuilds a StringParcel from a header-delimited object in a parcel, taking the string from field
 * 1 and skipping all others.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value = null;
        int end = ParcelUtils.beginObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each read int are compared to 1; any other value is skipped, so
            // unknown fields are tolerated, and if field 1 never appears the string stays null.
            if ((65535 & readInt) != 1) {
                ParcelUtils.skipUnknownField(parcel, readInt);
            } else {
                value = ParcelUtils.readStringField(parcel, readInt);
            }
        }
        ParcelUtils.finishObjectHeader(parcel, end);
        return new StringParcel(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringParcel[size];
    }
}
