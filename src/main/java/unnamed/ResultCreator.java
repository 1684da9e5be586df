/*
 * Rebuilds a ParcelableResult from a Parcel written in SafeParcel format. The header check gives
 * the end position, and fields are then read by id until that end. Fields that never appear stay
 * null. newArray supplies typed arrays of the result class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        ThirdPartParcelable thirdPartParcelable = null;
        String firstString = null;
        String secondString = null;
        // Fields may arrive in any order. If an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Id 1 is the Status, 2 the
            // ThirdPartParcelable, 3 firstString and 4 secondString.
            switch (0xffff & header) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    thirdPartParcelable = (ThirdPartParcelable) SafeParcelReader.createParcelable(parcel, header, ThirdPartParcelable.CREATOR);
                    break;
                case 3:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids other than 1 to 4 are passed over, so unrecognised fields do not stop
                    // the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position found by the header check.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableResult(status, thirdPartParcelable, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableResult[size];
    }
}
