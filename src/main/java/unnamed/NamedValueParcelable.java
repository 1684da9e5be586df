/*
 * Holds a version, flags, name, value and size, and writes them to a Parcel as five numbered
 * fields inside an object header; CREATOR rebuilds instances on the reading side. The first
 * constructor fixes version at 1 and takes size from the source's zzw(). The second constructor
 * sets every field directly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzgb;

public final class NamedValueParcelable extends ParcelableBase {

    public static final Parcelable.Creator<NamedValueParcelable> CREATOR = new NamedValueParcelableCreator();
    public final int version;
    public final int flags;
    public final String name;
    public final String value;
    public final int size;

    public NamedValueParcelable(int i, zzgb source,  String str, String str2) {
        // Size is read from source before any field is assigned, so a null source throws
        // NullPointerException.
        int i2 = source.zzw();
        this.version = 1;
        this.flags = i;
        this.name = str;
        this.value = str2;
        this.size = i2;
    }

    public NamedValueParcelable(int i, int i2, int i3, String str, String str2) {
        this.version = i;
        this.flags = i2;
        this.name = str;
        this.value = str2;
        this.size = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids are written in a fixed order, 1 to 5. finishObjectHeader then closes the
        // header using the position returned here.
        int beginObjectHeader = SafeParcelWriter.r0(parcel, 20293);
        int i2 = this.version;
        SafeParcelWriter.n2(parcel, 1, 4);
        parcel.writeInt(i2);
        int i3 = this.flags;
        SafeParcelWriter.n2(parcel, 2, 4);
        parcel.writeInt(i3);
        // Name and value go in as ids 3 and 4, between the int fields, so a reader must expect
        // strings at those ids.
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        SafeParcelWriter.writeString(parcel, 4, this.value, false);
        int i4 = this.size;
        SafeParcelWriter.n2(parcel, 5, 4);
        parcel.writeInt(i4);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
