/*
 * Parcelable.Creator that turns a Parcel back into a KeyValueFlag by reading field headers until a
 * stop position and dispatching on each field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds KeyValueFlag from a SafeParcel stream: field 1 is the key, 2 the value and 3 the
 * flag. Absent fields stay null or false.
 */
public final class KeyValueFlagCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.Y(parcel);
        String key = null;
        String value = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field; for instance, a header whose low 16
            // bits equal 3 takes the flag branch.
            int fieldId = 65535 & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Ids other than 1, 2 and 3 are passed to W with their header rather than
                        // stored.
                        SafeParcelReader.W(parcel, header);
                    } else {
                        flag = SafeParcelReader.O(parcel, header);
                    }
                } else {
                    value = SafeParcelReader.u(parcel, header);
                }
            } else {
                key = SafeParcelReader.u(parcel, header);
            }
        }
        SafeParcelReader.B(parcel, end);
        return new KeyValueFlag(key, value, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new KeyValueFlag[size];
    }
}
