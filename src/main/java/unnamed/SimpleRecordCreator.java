/*
 * Rebuilds a SimpleRecord from a Parcel of headed fields with ids 1 to 4, reading until the end
 * position given by ParcelReader.validateObjectHeader. Absent ids keep 0 or null, and unknown ids
 * are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SimpleRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        String field3 = null;
        long field4 = 0;
        int field2 = 0;

        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The field id is kept in the low 16 bits of the header
            switch (readHeader & 0xffff) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    field2 = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    field3 = ParcelReader.createString(parcel, readHeader);
                    break;
                // Example: a header whose low 16 bits are 4 lands here and reads a long into
                // field4.
                case 4:
                    field4 = ParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // field2 is declared after field4 but passed second, so the arguments follow the ids 1, 2,
        // 3, 4.
        return new SimpleRecord(field1, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SimpleRecord[i];
    }
}
