/*
 * Rebuilds a DataParcel from a field-tagged parcel. Fields may come in any order or be absent.
 * Absent fields keep their defaults: null references, 0, 0L and false. The eight values are passed
 * to the DataParcel constructor in a fixed order that differs from the tag order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The returned value is the end position of this object's data, so the loop below stops
        // there even if more data follows in the parcel.
        int end = SafeParcelWriter.readHeader(parcel);
        String text = null;
        byte[] bytes = null;
        String[] firstStrings = null;
        String[] secondStrings = null;
        long longValue = 0L;
        boolean firstFlag = false;
        int intValue = 0;
        boolean secondFlag = false;
        while(parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // Only the low 16 bits of the header select the field; for example 0x00080005 & 0xffff
            // = 5 stores the value in firstStrings.
            switch(0xffff & header)
            {
                case 1:
                {
                    firstFlag = SafeParcelWriter.readBoolean(parcel, header);
                    continue;
                }
                case 2:
                {
                    text = SafeParcelWriter.readString(parcel, header);
                    continue;
                }
                case 3:
                {
                    intValue = SafeParcelWriter.readInt(parcel, header);
                    continue;
                }
                case 4:
                {
                    bytes = SafeParcelWriter.readByteArray(parcel, header);
                    continue;
                }
                case 5:
                {
                    firstStrings = SafeParcelWriter.readStringArray(parcel, header);
                    continue;
                }
                case 6:
                {
                    secondStrings = SafeParcelWriter.readStringArray(parcel, header);
                    continue;
                }
                case 7:
                {
                    secondFlag = SafeParcelWriter.readBoolean(parcel, header);
                    continue;
                }
                case 8:
                {
                    longValue = SafeParcelWriter.readLong(parcel, header);
                    continue;
                }
                // Unknown tags are skipped rather than rejected, so extra fields in the parcel do
                // not break reading.
                default:
                {
                    SafeParcelWriter.skipField(parcel, header);
                    continue;
                }
            }
        }
        // Called with the same end position after the loop, once every field has been consumed.
        SafeParcelWriter.finishHeader(parcel, end);
        return new DataParcel(firstFlag, text, intValue, bytes, firstStrings, secondStrings, secondFlag, longValue);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new DataParcel[size];
    }

}
