/*
 * Rebuilds TokenData from a safe-parcel object. It reads field headers until the object's end,
 * taking field 1 as the string and field 2 as CodeSettings and skipping any other id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TokenData[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String value = null;
        CodeSettings codeSettings = null;
        int end = SafeParcelHelper.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of a header hold the field id, so header 0x00080001 gives id 1.
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                value = SafeParcelHelper.createString(parcel, readInt);
            } else if (fieldId != 2) {
                SafeParcelHelper.skipUnknownField(parcel, readInt);
            } else {
                codeSettings = SafeParcelHelper.createParcelable(parcel, readInt, CodeSettings.CREATOR);
            }
        }
        SafeParcelHelper.ensureAtEnd(parcel, end);
        // Fields absent from the parcel stay null in the result.
        return new TokenData(value, codeSettings);
    }
}
