/*
 * An immutable Parcelable holding a version number, an optional byte array and a type code. It
 * writes them to a Parcel as numbered fields 1, 2 and 3, in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BinaryPayload extends ParcelableBase {
    public static final Parcelable.Creator<BinaryPayload> CREATOR = new ResultParcelCreator2();

    public final int version;

    public final byte[] payload;

    public final int type;

    public BinaryPayload() {
        // With no arguments you get version 1, no payload and type 1.
        this(1, null, 1);
    }

    public BinaryPayload(int version, byte[] payload, int type) {
        this.version = version;
        // Copies the array so later edits to the caller's array cannot change this object; a null
        // stays null.
        this.payload = payload == null ? null : Arrays.copyOf(payload, payload.length);
        this.type = type;
    }

    @Override // unnamed.ParcelableBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is passed back at the end, so every field write must stay
        // between these two calls.
        int start = o16.r0(parcel, 20293);
        int version = this.version;
        o16.n2(parcel, 1, 4);
        parcel.writeInt(version);
        o16.b0(parcel, 2, this.payload, false);
        int type = this.type;
        o16.n2(parcel, 3, 4);
        parcel.writeInt(type);
        o16.m2(parcel, start);
    }
}
