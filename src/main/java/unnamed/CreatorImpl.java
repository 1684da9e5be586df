package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreatorImpl implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel Parcel) {
        byte[] bytes = null;
        // Returns the parcel position where this object's data ends; the loop reads fields until
        // it reaches that position.
        int end = GmsUtils.validateObjectHeader(Parcel);
        // Field 1 defaults to 0 and field 2 to null when the parcel omits them; for example, a
        // parcel with only field 2 yields ByteArrayParcel(0, bytes).
        int i = 0;
        while (Parcel.dataPosition() < end) {
            int i2 = Parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & i2) {
                case 1:
                    i = GmsUtils.readInt(Parcel, i2);
                    break;
                case 2:
                    bytes = GmsUtils.createByteArray(Parcel, i2);
                    break;
                default:
                    GmsUtils.skipUnknownField(Parcel, i2);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position computed above.
        GmsUtils.ensureAtEnd(Parcel, end);
        return new ByteArrayParcel(i, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ByteArrayParcel[i];
    }
}
