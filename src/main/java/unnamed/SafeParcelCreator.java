/*
 * Rebuilds a SafeParcelRecord from a parcel that holds a header followed by tagged fields. Each
 * field begins with an int header whose low 16 bits give its id. Ids 2 to 9, 12 to 15 and 17 are
 * read as strings; 10, 11 and 16 are read as booleans. Any other id goes to skipUnknownField, and
 * fields that never appear stay null or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header check returns the position where this object's data ends, and the loop reads
        // fields until the parcel position reaches it.
        int end = CommonHelpers.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        String field15 = null;
        String field17 = null;
        boolean field10 = false;
        boolean field11 = false;
        boolean field16 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 0xffff keeps only the field id for the switch; each reader still
            // receives the whole header.
            switch (0xffff & header) {
                case 2:
                    field2 = CommonHelpers.createString(parcel, header);
                    break;
                case 3:
                    field3 = CommonHelpers.createString(parcel, header);
                    break;
                case 4:
                    field4 = CommonHelpers.createString(parcel, header);
                    break;
                case 5:
                    field5 = CommonHelpers.createString(parcel, header);
                    break;
                case 6:
                    field6 = CommonHelpers.createString(parcel, header);
                    break;
                case 7:
                    field7 = CommonHelpers.createString(parcel, header);
                    break;
                case 8:
                    field8 = CommonHelpers.createString(parcel, header);
                    break;
                case 9:
                    field9 = CommonHelpers.createString(parcel, header);
                    break;
                case 10:
                    field10 = CommonHelpers.readBoolean(parcel, header);
                    break;
                case 11:
                    field11 = CommonHelpers.readBoolean(parcel, header);
                    break;
                case 12:
                    field12 = CommonHelpers.createString(parcel, header);
                    break;
                case 13:
                    field13 = CommonHelpers.createString(parcel, header);
                    break;
                case 14:
                    field14 = CommonHelpers.createString(parcel, header);
                    break;
                case 15:
                    field15 = CommonHelpers.createString(parcel, header);
                    break;
                case 16:
                    field16 = CommonHelpers.readBoolean(parcel, header);
                    break;
                case 17:
                    field17 = CommonHelpers.createString(parcel, header);
                    break;
                default:
                    CommonHelpers.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd compares the final read position against end before the record is built.
        CommonHelpers.ensureAtEnd(parcel, end);
        // Constructor arguments follow field id order, 2 through 17.
        return new SafeParcelRecord(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array so Parcelable arrays come back as SafeParcelRecord[].
        return new SafeParcelRecord[i];
    }
}
