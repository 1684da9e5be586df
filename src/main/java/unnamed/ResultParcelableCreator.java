/*
 * Parcelable creator that rebuilds a ParcelableEntry from a tagged parcel: it reads the object
 * header to get the end position, reads tagged fields until that position, and checks that it ends
 * exactly there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelableCreator implements Parcelable.Creator {
    public ResultParcelableCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readObjectHeader(parcel);
        RequestParcel requestParcel = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the field id: 2 is the RequestParcel, 3
            // the string, and any other id is skipped, so unknown fields don't break reading.
            int i = readInt & 65535;
            if (i == 2) {
                requestParcel = ParcelUtils.createParcelable(parcel, readInt, RequestParcel.CREATOR);
            } else if (i != 3) {
                ParcelUtils.skipUnknownField(parcel, readInt);
            } else {
                str = ParcelUtils.createString(parcel, readInt);
            }
        }
        // Fields absent from the parcel stay null in the entry.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ParcelableEntry(requestParcel, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableEntry[i];
    }
}
