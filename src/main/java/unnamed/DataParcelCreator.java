/*
 * Rebuilds a ParcelableData from a header-framed parcel object. Each field is a header int whose
 * low 16 bits are its id, followed by its payload. Fields may arrive in any order, and absent ones
 * keep their defaults of zero, false or null. newArray supplies the typed array that the
 * Parcelable contract requires.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and gives the parcel position where this object's data ends,
        // which bounds the loop below.
        int end = GmsUtils.validateObjectHeader(parcel);
        long firstLong = 0;
        long secondLong = 0;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        String fourthString = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    firstLong = GmsUtils.readLong(parcel, header);
                    break;
                case 2:
                    secondLong = GmsUtils.readLong(parcel, header);
                    break;
                case 3:
                    flag = GmsUtils.readBoolean(parcel, header);
                    break;
                case 4:
                    firstString = GmsUtils.createString(parcel, header);
                    break;
                case 5:
                    secondString = GmsUtils.createString(parcel, header);
                    break;
                case 6:
                    thirdString = GmsUtils.createString(parcel, header);
                    break;
                case 7:
                    bundle = GmsUtils.createBundle(parcel, header);
                    break;
                case 8:
                    fourthString = GmsUtils.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so data carrying extra fields still parses.
                    GmsUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        GmsUtils.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 through 8, so the boolean from id 3 comes
        // before the strings.
        return new ParcelableData(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableData[i];
    }
}
