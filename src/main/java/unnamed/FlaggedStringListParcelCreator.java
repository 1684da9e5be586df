/*
 * Rebuilds a FlaggedStringListParcel by reading headed fields from the parcel until the object's
 * end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FlaggedStringListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelHelper.readObjectEnd(parcel);
        // Fields absent from the parcel leave the flag false and the list null, and a repeated
        // field overwrites the earlier value.
        boolean flag = false;
        ArrayList<String> strings = null;
        // Field 2 holds the flag, field 3 the string list; any other field is skipped
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header name the field, so a header of 65539 selects
            // field 3.
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelHelper.skipField(parcel, header);
                } else {
                    strings = SafeParcelHelper.readStringList(parcel, header);
                }
            } else {
                flag = SafeParcelHelper.readBoolean(parcel, header);
            }
        }
        SafeParcelHelper.checkEnd(parcel, end);
        // Built only after checkEnd has checked the final parcel position against end.
        return new FlaggedStringListParcel(flag, strings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlaggedStringListParcel[size];
    }
}
