/*
 * Parcelable creator that rebuilds a VersionedStringPair from a tagged-field parcel. It reads the
 * object header to get the end position, reads fields until that position, and then checks the
 * end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class OrderDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = ParcelFieldReader.readObjectHeader(parcel);
        int iReadInt = 0;
        String orderId = null;
        String createdDate = null;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int iReadInt2 = parcel.readInt();
            // The low 16 bits hold the field id. Unknown ids are skipped, and fields that never
            // appear keep their defaults of 0 or null.
            int i = 65535 & iReadInt2;
            if (i == 1) {
                iReadInt = ParcelFieldReader.readInt(parcel, iReadInt2);
            } else if (i == 2) {
                orderId = ParcelFieldReader.read(parcel, iReadInt2);
            } else if (i != 3) {
                ParcelFieldReader.skipUnknownField(parcel, iReadInt2);
            } else {
                createdDate = ParcelFieldReader.read(parcel, iReadInt2);
            }
        }
        ParcelFieldReader.checkObjectEnd(parcel, iValidateObjectHeader);
        return new VersionedStringPair(iReadInt, orderId, createdDate);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VersionedStringPair[i];
    }
}
