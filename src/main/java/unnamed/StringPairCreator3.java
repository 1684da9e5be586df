/*
 * Rebuilds a StringPair2 from a parcel. After validateObjectHeader gives the end position, it
 * reads field headers until that point, takes fields 1 and 2 as strings, skips any other id, and
 * then checks the end before building the pair.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelWriter.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits of the header carry the field id
            int i = readHeader & 65535;
            // A field absent from the parcel leaves its string null; if an id repeats, the later
            // value wins.
            if (i == 1) {
                str = SafeParcelWriter.readString(parcel, readHeader);
            } else if (i != 2) {
                SafeParcelWriter.skipUnknownField(parcel, readHeader);
            } else {
                str2 = SafeParcelWriter.readString(parcel, readHeader);
            }
        }
        SafeParcelWriter.validateObjectEnd(parcel, validateObjectHeader);
        return new StringPair2(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringPair2[i];
    }
}
