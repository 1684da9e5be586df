/*
 * Rebuilds a ParcelableStateHolder from a parcel by reading a framed object. It takes two ints and
 * a bundle by field id and skips any unknown fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for {@link ParcelableStateHolder}.
 */
public final class ProtoCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int firstValue = 0;
        int end = ParcelReader.validateObjectHeader(parcel);
        int secondValue = 0;
        // Each header holds its field id in the low 16 bits. Ids 1, 2 and 3 fill the first int,
        // the second int and the bundle; an absent field keeps 0, 0 or null.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 1: {
                    firstValue = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    secondValue = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    bundle = ParcelReader.readBundle(parcel, header);
                    continue;
                }
                default: {
                    // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new ParcelableStateHolder(firstValue, secondValue, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStateHolder[size];
    }
}
