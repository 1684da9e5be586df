/*
 * Reads and writes UserAttributeParcel as numbered fields inside one object header.
 * createFromParcel loops up to the header's end position, dispatching on each field header to fill
 * locals that start at zero or null. It skips fields it does not handle, checks the end position,
 * and builds the object. writeToParcel emits fields under the same numbers, then closes the header
 * begun at the start.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = GmsUtils.validateObjectHeader(parcel);
        int type = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        // Fields may arrive in any order or repeat; a repeated field overwrites the earlier value,
        // and a field never seen keeps its initial value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of each header select the field; for example, a header whose
            // low half is 3 is read as the timestamp.
            switch (65535 & header) {
                case 1:
                    type = GmsUtils.readInt(parcel, header);
                    break;
                case 2:
                    name = GmsUtils.createString(parcel, header);
                    break;
                case 3:
                    timestamp = GmsUtils.readLong(parcel, header);
                    break;
                case 4:
                    longValue = GmsUtils.readLongObject(parcel, header);
                    break;
                case 5:
                    // For the nullable float, a size of zero gives null; a nonzero size is passed
                    // to checkSize with 4, the byte width of a float, before readFloat.
                    int floatSize = GmsUtils.readSize(parcel, header);
                    if (floatSize != 0) {
                        GmsUtils.checkSize(parcel, floatSize, 4);
                        floatValue = parcel.readFloat();
                        break;
                    } else {
                        floatValue = null;
                        break;
                    }
                case 6:
                    stringValue = GmsUtils.createString(parcel, header);
                    break;
                case 7:
                    origin = GmsUtils.createString(parcel, header);
                    break;
                case 8:
                    // Same pattern as the float, with 8 for the byte width of a double.
                    int doubleSize = GmsUtils.readSize(parcel, header);
                    if (doubleSize != 0) {
                        GmsUtils.checkSize(parcel, doubleSize, 8);
                        doubleValue = parcel.readDouble();
                        break;
                    } else {
                        doubleValue = null;
                        break;
                    }
                default:
                    // Field numbers with no case go to skipUnknownField, so they do not stop the
                    // loop.
                    GmsUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called after the loop, with the end position taken from the object header.
        GmsUtils.ensureAtEnd(parcel, end);
        return new UserAttributeParcel(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array sized for Parcelable.Creator; its elements start as null.
        return new UserAttributeParcel[size];
    }

    /**
     * Field numbers match those createFromParcel reads: versionCode is written as field 1 and read
     * back as type, and the timestamp is field 3, each with an explicit header of size 4 or 8.
     */
    public static void writeToParcel(UserAttributeParcel parcel, Parcel out, int flags) {
        int headerStart = GmsUtils.beginObjectHeader(out, 20293);
        int type = parcel.versionCode;
        GmsUtils.writeHeader(out, 1, 4);
        out.writeInt(type);
        GmsUtils.writeString(out, 2, parcel.name, false);
        long timestamp = parcel.timestamp;
        GmsUtils.writeHeader(out, 3, 8);
        out.writeLong(timestamp);
        GmsUtils.writeLongObject(out, 4, parcel.longValue, false);
        GmsUtils.writeString(out, 6, parcel.stringValue, false);
        GmsUtils.writeString(out, 7, parcel.origin, false);
        Double doubleValue = parcel.doubleValue;
        // A null doubleValue writes no field 8, and the reader then leaves its double as null.
        if (doubleValue != null) {
            GmsUtils.writeHeader(out, 8, 8);
            out.writeDouble(doubleValue);
        }
        GmsUtils.finishObjectHeader(out, headerStart);
    }
}
