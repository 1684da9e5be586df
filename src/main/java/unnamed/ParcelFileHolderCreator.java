/*
 * Rebuilds a ParcelHolder from a Parcel written in a headered field layout. It reads the object
 * header to learn where the object ends, then walks the field headers up to that position. It
 * keeps field 2 as a ParcelFileDescriptor and skips every other field, and finally checks that
 * reading stopped at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelFileHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelWriter.readObjectHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        // n is the end position returned by the header. If field 2 is absent the holder gets a
        // null descriptor, and if field 2 repeats the last one wins.
        while (parcel.dataPosition() < n) {
            int readHeader = parcel.readInt();
            // Field id 2 holds the file descriptor
            if ((65535 & readHeader) != 2) {
                SafeParcelWriter.skipUnknownField(parcel, readHeader);
            } else {
                parcelFileDescriptor = SafeParcelWriter.readParcelable(parcel, readHeader, ParcelFileDescriptor.CREATOR);
            }
        }
        SafeParcelWriter.verifyEnd(parcel, n);
        return new ParcelHolder(parcelFileDescriptor);
    }

    @Override
    public final Object[] newArray(int length) {
        return new ParcelHolder[length];
    }
}
