/*
 * Rebuilds a y0b from a Parcel written as tagged fields. It reads headers until the end position
 * and picks each field by the id in the header's low 16 bits. The collected values are then passed
 * to the y0b constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields that are absent from the parcel keep these defaults: null strings, false flags
        // and 0.
        String string1 = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string6 = null;
        String string8 = null;
        String string10 = null;
        boolean flag5 = false;
        int number9 = 0;
        boolean flag7 = false;
        int end = o16.Y(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits, so a header of 0x00080005 selects case 5.
            switch (65535 & header) {
                case 1:
                    string1 = o16.u(parcel, header);
                    break;
                case 2:
                    string2 = o16.u(parcel, header);
                    break;
                case 3:
                    string3 = o16.u(parcel, header);
                    break;
                case 4:
                    string4 = o16.u(parcel, header);
                    break;
                case 5:
                    flag5 = o16.O(parcel, header);
                    break;
                case 6:
                    string6 = o16.u(parcel, header);
                    break;
                case 7:
                    flag7 = o16.O(parcel, header);
                    break;
                case 8:
                    string8 = o16.u(parcel, header);
                    break;
                case 9:
                    number9 = o16.S(parcel, header);
                    break;
                case 10:
                    string10 = o16.u(parcel, header);
                    break;
                // Ids other than 1 to 10 are handed to o16.W together with their header instead of
                // being stored.
                default:
                    o16.W(parcel, header);
                    break;
            }
        }
        o16.B(parcel, end);
        // Constructor argument n is field id n: the flags at 5 and 7 and the number at 9 sit
        // between the strings in id order.
        return new y0b(string1, string2, string3, string4, flag5, string6, flag7, string8, number9, string10);
    }

    @Override
    public final Object[] newArray(int i) {
        return new y0b[i];
    }
}
