/*
 * Rebuilds an AuthInfo from a Parcel written as a run of tagged fields. Each loop pass reads one
 * field header and routes the value into a local variable by field id. The object is built from
 * those locals once the end position is reached. newArray gives the Parcelable machinery correctly
 * typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops, and the loop reads headers only while
        // dataPosition is below it.
        int end = o16.Y(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        boolean z = false;
        // Ids the switch does not know go to the default branch, so any field missing from the
        // parcel stays null, or false for the flag.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 1:
                    str = o16.u(parcel, readInt);
                    break;
                case 2:
                    str2 = o16.u(parcel, readInt);
                    break;
                // Field ids do not follow constructor order: id 3 fills the fifth constructor
                // argument and id 5 the third, so moving these cases changes which value lands
                // where.
                case 3:
                    str5 = o16.u(parcel, readInt);
                    break;
                case 4:
                    str4 = o16.u(parcel, readInt);
                    break;
                case 5:
                    str3 = o16.u(parcel, readInt);
                    break;
                case 6:
                    str6 = o16.u(parcel, readInt);
                    break;
                case 7:
                    z = o16.O(parcel, readInt);
                    break;
                case 8:
                    str7 = o16.u(parcel, readInt);
                    break;
                default:
                    o16.W(parcel, readInt);
                    break;
            }
        }
        o16.B(parcel, end);
        return new AuthInfo(str, str2, str3, str4, str5, str6, z, str7);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AuthInfo[i];
    }
}
