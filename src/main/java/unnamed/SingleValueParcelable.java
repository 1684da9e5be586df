/*
 * Wraps one int and writes it to a Parcel as field id 2 inside an object header; CREATOR rebuilds
 * it on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleValueParcelable extends ParcelableBase {
    public static final Parcelable.Creator<SingleValueParcelable> CREATOR = new SingleValueParcelableCreator();

    public final int value;

    public SingleValueParcelable(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.r0(parcel, 20293);
        int i2 = this.value;
        // The value is written under id 2 rather than 1, so a reader must look for that id.
        SafeParcelWriter.n2(parcel, 2, 4);
        parcel.writeInt(i2);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
