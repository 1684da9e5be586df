/*
 * Rebuilds a PairParcel from a parcel written as a header-delimited object. Fields are read in a
 * loop up to the end position taken from the header: field 1 becomes the text and field 2 the
 * number. The pair is created with null and 0 for any field that never appears.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String text = null;
        int number = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (header & 0xffff) {
                case 1:
                    text = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    number = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, and a repeated id
                    // overwrites the earlier value.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new PairParcel(text, number);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a PairParcel array of the requested size with every element null.
        return new PairParcel[size];
    }
}
