/*
 * Rebuilds a UserMetadata from a parcel written as tagged fields. Field 1 is the last sign-in
 * timestamp, field 2 is the creation timestamp, and any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongPairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int totalSize = CommonUtils.readObjectEnd(parcel);
        // A field that never appears keeps the default of 0.
        long creationTimestamp = 0L;
        long lastSignInTimestamp = 0L;
        while (parcel.dataPosition() < totalSize) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header select the field; the whole header still goes to
            // the read helpers.
            switch (65535 & header) {
                case 1:
                    lastSignInTimestamp = CommonUtils.readLong(parcel, header);
                    break;
                case 2:
                    creationTimestamp = CommonUtils.readLong(parcel, header);
                    break;
                default:
                    CommonUtils.skipField(parcel, header);
            }
        }
        CommonUtils.checkAtEnd(parcel, totalSize);
        return new UserMetadata(lastSignInTimestamp, creationTimestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserMetadata[size];
    }
}
