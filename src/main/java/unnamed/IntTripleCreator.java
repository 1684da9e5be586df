/*
 * Builds a SemanticVersion from a parcel that holds tagged int fields with ids 1, 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntTripleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Fields can come in any order. Unknown ids are skipped, and a missing field stays 0. For
        // example, a parcel holding only field 2 = 7 gives (0, 7, 0).
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            int fieldId = 0xffff & header;
            if (fieldId == 1) {
                i = ParcelUtils.readInt(parcel, header);
            } else if (fieldId == 2) {
                i2 = ParcelUtils.readInt(parcel, header);
            } else if (fieldId != 3) {
                ParcelUtils.skipUnknownField(parcel, header);
            } else {
                i3 = ParcelUtils.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end offset returned by validateObjectHeader.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new SemanticVersion(i, i2, i3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SemanticVersion[i];
    }
}
