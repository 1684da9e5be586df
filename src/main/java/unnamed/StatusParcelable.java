/*
 * Parcelable carrying a version number, a ConnectionResult status and an optional
 * ServiceParcelable. CREATOR serves to read instances back from a parcel, and writeToParcel writes
 * the three values as fields 1, 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelable
    extends ParcelableBase
{
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new StatusParcelableCreator();
    public final int version;
    public final ConnectionResult status;
    public final ServiceParcelable credential;

    public StatusParcelable(int i, ConnectionResult connectionResult, ServiceParcelable serviceParcelable) {
        this.version = i;
        this.status = connectionResult;
        this.credential = serviceParcelable;
    }

    /**
     * Default instance: version 1, a ConnectionResult made from 8 and null, and no credential.
     */
    public StatusParcelable() {
        this.version = 1;
        this.status = new ConnectionResult(8, null);
        this.credential = null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.r0(parcel, 20293);
        int i2 = this.version;
        SafeParcelWriter.n2(parcel, 1, 4);
        parcel.writeInt(i2);
        SafeParcelWriter.writeParcelable(parcel, 2, this.status, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.credential, i, false);
        // The position returned by the opening call is handed back here, after all three fields
        // are written.
        SafeParcelWriter.m2(parcel, headerPosition);
    }
}
