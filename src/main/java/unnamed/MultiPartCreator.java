/*
 * Rebuilds a CombinedParcelable from a Parcel by reading field headers until the data position
 * reaches end. Fields 1, 2 and 3 become the credential handle, the entry and the third part, and
 * other headers go to SafeParcelReader.W.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link CombinedParcelable} objects.
 */
public final class MultiPartCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.Y(parcel);
        CredentialHandle credentialHandle = null;
        ParcelableEntry2 parcelableEntry2 = null;
        ThirdPartParcelable thirdPartParcelable = null;
        while (parcel.dataPosition() < end) {
            final int n = parcel.readInt();
            // Only the low 16 bits of the header pick the field. A field that never appears stays
            // null, and a repeated field keeps its last value.
            switch (0xFFFF & n) {
                default: {
                    SafeParcelReader.W(parcel, n);
                    continue;
                }
                case 3: {
                    thirdPartParcelable =
                            SafeParcelReader.t(parcel, n, ThirdPartParcelable.CREATOR);
                    continue;
                }
                case 2: {
                    parcelableEntry2 = SafeParcelReader.t(parcel, n,
                            ParcelableEntry2.CREATOR);
                    continue;
                }
                case 1: {
                    // Case 1 has no continue, but it ends the switch, so the loop goes on the same
                    // way.
                    credentialHandle = SafeParcelReader.t(parcel, n,
                            CredentialHandle.CREATOR);
                }
            }
        }
        SafeParcelReader.B(parcel, end);
        return new CombinedParcelable(credentialHandle, parcelableEntry2, thirdPartParcelable);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new CombinedParcelable[n];
    }
}
