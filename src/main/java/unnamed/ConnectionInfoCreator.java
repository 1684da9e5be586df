/*
 * Rebuilds a SettingsParcelable2 from a parcel written as a sequence of tagged fields. It reads
 * each field's header and dispatches on its id until the position reaches the object end. Known
 * ids 2 to 14 are read with the matching ParcelReader call and anything else is skipped. The
 * collected values go into the constructor in id order, and newArray supplies the typed array the
 * Parcelable.Creator contract needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
        // The end offset is computed once before the loop; each field read moves the parcel
        // position toward it, so the loop stops after the last field.
        int end = ParcelReader.readObjectEnd(parcel);
        // Local names follow the parcel field ids.
        String string2 = null;
        String string3 = null;
        String string5 = null;
        String string6 = null;
        ItemListParcel itemListParcel = null;
        String string8 = null;
        String string9 = null;
        ThirdPartParcelable thirdPartParcelable = null;
        ArrayList arrayList = null;
        long long10 = 0;
        long long11 = 0;
        boolean flag4 = false;
        boolean flag12 = false;
        // Fields absent from the parcel keep the defaults declared above (null, 0, false), and
        // fields may arrive in any order; if an id repeats, the last read wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & header) {
                case 2:
                    string2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    string3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    flag4 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    string5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    string6 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    itemListParcel = (ItemListParcel) ParcelReader.readParcelable(parcel, header, ItemListParcel.CREATOR);
                    break;
                case 8:
                    string8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    string9 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    long10 = ParcelReader.readLong(parcel, header);
                    break;
                case 11:
                    long11 = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    flag12 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    thirdPartParcelable = (ThirdPartParcelable) ParcelReader.readParcelable(parcel, header, ThirdPartParcelable.CREATOR);
                    break;
                case 14:
                    arrayList = ParcelReader.readTypedList(parcel, header, AccountInfo.CREATOR);
                    break;
                // Ids outside 2 to 14, including 1, are skipped rather than rejected, so a parcel
                // carrying extra fields still decodes.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field ids 2 through 14 in order, so adding a field
        // means extending both the switch and this call.
        return new SettingsParcelable2(string2, string3, flag4, string5, string6, itemListParcel, string8, string9, long10, long11, flag12, thirdPartParcelable, arrayList);
    }

    @Override public final Object[] newArray(int size) {
        return new SettingsParcelable2[size];
    }
}
