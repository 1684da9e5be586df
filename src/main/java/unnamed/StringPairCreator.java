/*
 * Rebuilds a StringPairParcelable from a parcel object made of tagged fields: field 1 fills the
 * first string, field 2 fills the second, and any other field is skipped. A field that is absent
 * stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the field; for example a header of 0x00030002 selects
            // field 2.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                first = ParcelReader.readString(parcel, header);
            } else if (fieldId != 2) {
                // Unknown field ids are skipped, so data written with extra fields can still be
                // read.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                second = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.finishObject(parcel, end);
        return new StringPairParcelable(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcelable[size];
    }
}
