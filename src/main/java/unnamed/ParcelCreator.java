/*
 * Rebuilds a ParcelData from a Parcel written as header-prefixed fields.
 * CommonHelper.validateObjectHeader returns the end position, and each field header read before
 * that point is sent on by its low 16 bits. Field 1 is a string and fields 2 and 3 are string
 * arrays, passed to the constructor in that order; any other field is skipped. A field that never
 * appears stays null, and ensureAtEnd checks the read stopped at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ParcelData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = CommonHelper.validateObjectHeader(parcel);
        String str = null;
        String[] strArr = null;
        String[] strArr2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Only the low 16 bits identify the field: a header of 0x00080002 masks to 2, the
            // first string array.
            int i = 65535 & readHeader;
            if (i == 1) {
                str = CommonHelper.createString(parcel, readHeader);
            } else if (i != 2) {
                if (i != 3) {
                    CommonHelper.skipUnknownField(parcel, readHeader);
                } else {
                    strArr2 = CommonHelper.createStringArray(parcel, readHeader);
                }
            } else {
                strArr = CommonHelper.createStringArray(parcel, readHeader);
            }
        }
        CommonHelper.ensureAtEnd(parcel, validateObjectHeader);
        return new ParcelData(str, strArr, strArr2);
    }
}
