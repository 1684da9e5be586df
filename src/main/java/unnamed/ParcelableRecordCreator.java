/*
 * A Parcelable creator that rebuilds a ParcelResult from a parcel laid out as tagged fields. The
 * loop reads one header int at a time until the data position reaches the end value from
 * SafeParcelReader.Y. The field number in the header selects the field; any field not present
 * keeps its initial value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.Y(parcel);
        int v = 0;
        AccountRequestParcel parcel2 = null;
        while (parcel.dataPosition() < validate) {
            int s = parcel.readInt();
            // The field number is the low 16 bits of the header. For example, a header of
            // 0x00080002 selects field 2, the AccountRequestParcel.
            switch (65535 & s) {
                case 1:
                    v = SafeParcelReader.S(parcel, s);
                    continue;
                case 2:
                    parcel2 = SafeParcelReader.t(parcel, s, AccountRequestParcel.CREATOR);
                    continue;
                default:
                    // Headers with any other field number go to SafeParcelReader.W, so fields this
                    // creator does not know do not stop the loop.
                    SafeParcelReader.W(parcel, s);
                    continue;
            }
        }
        SafeParcelReader.B(parcel, validate);
        // Without field 1 the first argument is 0, and without field 2 the second is null.
        return new ParcelResult(v, parcel2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelResult[i];
    }
}
