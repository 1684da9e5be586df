/*
 * Rebuilds a RequestBundle from a parcel. The object header gives the end offset, and the loop
 * reads one field header at a time until that offset, filling four slots by field id. Any field
 * that never appears stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        StateSnapshot bundle = null;
        AdRequestParcel adRequestParcel = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the field; for a header of 0x00120003 the id is 3.
            int fieldId = header & 0xffff;
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                second = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                bundle = SafeParcelReader.createParcelable(parcel, header, StateSnapshot.CREATOR);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                adRequestParcel = SafeParcelReader.createParcelable(parcel, header, AdRequestParcel.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RequestBundle(first, second, bundle, adRequestParcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RequestBundle[size];
    }
}
