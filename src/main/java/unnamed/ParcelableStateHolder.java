/*
 * Holds a code, a count and a Bundle and writes them into a Parcel as fields 1, 2 and 3 inside an
 * object header; CREATOR builds instances back from a Parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableStateHolder extends ParcelableBase {

    public ParcelableStateHolder(int status, int cntrl, Bundle connectData) {
        this.code = status;
        this.count = cntrl;
        this.extras = connectData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The header is begun before any field and finished after the last one, and the field ids
        // written here must match those CREATOR reads.
        int beginObjectHeader = SafeParcelHelper.beginObjectHeader(parcel, 20293);
        int code = this.code;
        SafeParcelHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        int count = this.count;
        SafeParcelHelper.writeHeader(parcel, 2, 4);
        parcel.writeInt(count);
        SafeParcelHelper.writeBundle(parcel, 3, this.extras, false);
        SafeParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final int code;
    public int count;
    public Bundle extras;

    public static final Parcelable.Creator<ParcelableStateHolder> CREATOR = new ProtoCreator();
}
