/*
 * Rebuilds a SettingsRecord from a Parcel written as a sequence of fields, each preceded by a
 * header. After ParcelReader.validateObjectHeader gives the end position, the loop reads one
 * header per field, dispatches on its field id to a typed ParcelReader read, and stops once the
 * data position reaches that end. Fields may arrive in any order and any of them may be absent;
 * absent fields keep the defaults set before the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SettingsRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is compared with parcel.dataPosition(), so it serves as the end
        // offset of this object's fields.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        long field6 = 0;
        long field7 = 0;
        long field13 = 0;
        long field14 = 0;
        long field22 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field8 = null;
        String field12 = null;
        String field19 = null;
        Boolean field21 = null;
        ArrayList<String> field23 = null;
        String field24 = null;
        String field25 = "";
        // field11 and the booleans field9 and field16 have non-zero defaults, so a parcel that
        // omits them still yields those values.
        long field11 = -2147483648L;
        boolean field9 = true;
        boolean field10 = false;
        int field15 = 0;
        boolean field16 = true;
        boolean field18 = false;

        while (parcel.dataPosition() < validateObjectHeader) {
            // The header is read first, and each ParcelReader call then takes that same header to
            // read the field's value.
            int readHeader = parcel.readInt();
            // The field id is kept in the low 16 bits of the header
            switch (readHeader & 0xffff) {
                // Example: a header whose low 16 bits are 2 reads a string into field2; a later
                // header with id 2 in the same parcel would overwrite it.
                case 2:
                    field2 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    field3 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    field4 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    field5 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    field6 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 7:
                    field7 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 8:
                    field8 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    field9 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 10:
                    field10 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    field11 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 12:
                    field12 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 13:
                    field13 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 14:
                    field14 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 15:
                    field15 = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 16:
                    field16 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                // Ids 1, 17 and 20 have no case here, so, like any id above 25, they fall to
                // default and are skipped.
                case 18:
                    field18 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 19:
                    field19 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 21:
                    // field21 is a Boolean object that stays null when id 21 is absent, so it can
                    // hold three states.
                    field21 = ParcelReader.readBooleanObject(parcel, readHeader);
                    break;
                case 22:
                    field22 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 23:
                    // field23 stays null, not an empty list, when id 23 is absent.
                    field23 = ParcelReader.createStringList(parcel, readHeader);
                    break;
                case 24:
                    field24 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 25:
                    field25 = ParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments follow the field ids in ascending order with no value for 17 or 20, and
        // they must match the SettingsRecord constructor's parameter order.
        return new SettingsRecord(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SettingsRecord[i];
    }
}
