/*
 * Parcelable that pairs an AdRequestInfo with a name. writeToParcel writes both inside an object
 * header, with data as field 2 and name as field 3, and CREATOR supplies the matching reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ResultParcelableCreator();

    public final AdRequestInfo data;

    public final String name;

    public ParcelableEntry(AdRequestInfo adRequestInfo, String str) {
        this.data = adRequestInfo;
        this.name = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position must be passed to finishObjectHeader once both fields are
        // written.
        int headerStart = CommonUtils.beginObjectHeader(parcel, 20293);
        CommonUtils.writeParcelable(parcel, 2, this.data, i, false);
        CommonUtils.writeString(parcel, 3, this.name, false);
        CommonUtils.finishObjectHeader(parcel, headerStart);
    }
}
