/*
 * Rebuilds a StringPair from a Parcel. Header ids 1 and 2, taken from the low 16 bits, fill first
 * and second, and any other header is passed to SafeParcelReader.W.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link StringPair} objects.
 */
public final class StringPairCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.Y(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            final int n = parcel.readInt();
            final int n2 = 0xFFFF & n;
            // A missing id leaves its string null, and a repeated id keeps the last value read.
            if (n2 != 1) {
                if (n2 != 2) {
                    SafeParcelReader.W(parcel, n);
                    continue;
                }
                second = SafeParcelReader.u(parcel, n);
                continue;
            }
            first = SafeParcelReader.u(parcel, n);
        }
        SafeParcelReader.B(parcel, end);
        return new StringPair(first, second);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new StringPair[n];
    }
}
