/*
 * Parcelable pair of a ParcelPayload and a string. They are written as fields 1 and 2 inside a
 * GmsUtils object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends ParcelableBase {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new StatusResultCreator();
    public final String pin;
    public final ParcelPayload token;

    public ParcelablePair(ParcelPayload parcelPayload, String str) {
        this.token = parcelPayload;
        this.pin = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader needs the returned position, so every field write must sit between
        // these two calls.
        int headerPosition = GmsUtils.beginObjectHeader(parcel, 20293);
        GmsUtils.writeParcelable(parcel, 1, this.token, i, false);
        GmsUtils.writeString(parcel, 2, this.pin, false);
        GmsUtils.finishObjectHeader(parcel, headerPosition);
    }
}
