/*
 * Rebuilds a DataItemRecord from a Parcel by walking its tagged fields up to the end offset
 * returned by the header check, then passing the five collected values to the constructor. Fields
 * 2, 3 and 5 are strings and 4 and 6 are boxed longs; any of these ids that never appears stays
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataItemParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        Long l = null;
        String str3 = null;
        Long l2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int i = 65535 & header;
            if (i == 2) {
                str = ParcelReader.readString(parcel, header);
            } else if (i == 3) {
                str2 = ParcelReader.readString(parcel, header);
            } else if (i == 4) {
                l = ParcelReader.readLongObject(parcel, header);
            } else if (i == 5) {
                str3 = ParcelReader.readString(parcel, header);
            } else if (i != 6) {
                // Unknown field ids are skipped rather than rejected, so a parcel with extra
                // fields still parses.
                ParcelReader.skipField(parcel, header);
            } else {
                l2 = ParcelReader.readLongObject(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new DataItemRecord(str, str2, l, str3, l2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataItemRecord[i];
    }
}
