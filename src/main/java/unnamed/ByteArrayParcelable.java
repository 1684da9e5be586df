/*
 * Holds a version number and a byte array. writeToParcel writes them through SafeParcelWriter in a
 * headered field layout, with field 1 for the version and field 2 for the bytes. CREATOR reads
 * them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new ByteArrayCreator();
    public final int version;
    public final byte[] data;

    /**
     * The single-argument form always sets version to 1.
     */
    public ByteArrayParcelable(byte[] data) {
        this.version = 1;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is kept so that endObjectHeader can close the object once both
        // fields are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        int version = this.version;
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        SafeParcelWriter.writeByteArray(parcel, 2, this.data, false);
        SafeParcelWriter.endObjectHeader(parcel, headerPosition);
    }

    public ByteArrayParcelable(int version, byte[] data) {
        super();
        this.version = version;
        this.data = data;
    }
}
