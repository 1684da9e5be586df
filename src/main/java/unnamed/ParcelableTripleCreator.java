/*
 * Rebuilds a ParcelableTriple from a parcel written as a run of tagged fields. It reads the object
 * header to learn where the object ends, then reads field headers up to that position, filling two
 * strings and a TripleItem list. Finally it checks that reading stopped exactly at that end
 * position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableTripleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelSize = SafeParcelReader.validateObjectHeader(parcel);

        ArrayList items = null;
        String one = null;
        String two = null;

        while (parcel.dataPosition() < parcelSize) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id; unknown ids are skipped, and any
            // field absent from the parcel stays null in the result.
            switch (0xFFFF & header) {
                case 1:
                    one = SafeParcelReader.createString(parcel, header);
                    break;

                case 2:
                    two = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    items = SafeParcelReader.createTypedList(parcel, header, TripleItem.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, parcelSize);
        return new ParcelableTriple(one, two, items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableTriple[size];
    }

}
