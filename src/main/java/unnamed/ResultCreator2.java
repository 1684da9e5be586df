/*
 * Rebuilds a tsb from a parcel by walking its fields up to the end position from o16.Y. A field
 * whose id, the header's low 16 bits, is 2 is read as the Bundle, and every other field is
 * skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator2 implements Parcelable.Creator {
    @Override// android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = o16.Y(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 2) {
                o16.W(parcel, header);
            } else {
                // Example: header 0x00100002 has low bits 2, so it is read here. If no such field
                // appears, tsb gets a null bundle.
                bundle = o16.r(parcel, header);
            }
        }
        o16.B(parcel, end);
        return new tsb(bundle);
    }

    @Override// android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        return new tsb[i];
    }
}
