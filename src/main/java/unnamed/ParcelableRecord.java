/*
 * Immutable record of two millisecond longs, a flag, four strings and a bundle. writeToParcel
 * writes them into a Parcel in a numbered-field layout through GmsHelpers. CREATOR is the static
 * Parcelable creator that Android looks up for this type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new DataParcelCreator();
    public final long timestampMillis;
    public final long durationMillis;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final String url;
    public final Bundle extras;
    public final String label;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to finishHeader after the last field, so these two
        // calls must bracket every field write.
        int p0 = GmsHelpers.beginHeader(parcel, 20293);
        long timestampMillis = this.timestampMillis;
        // Fixed-size fields get an explicit header with their byte size: 8 for each long and 4 for
        // the flag. The flag is written as int 1 for true and 0 for false.
        GmsHelpers.writeHeader(parcel, 1, 8);
        parcel.writeLong(timestampMillis);
        long durationMillis = this.durationMillis;
        GmsHelpers.writeHeader(parcel, 2, 8);
        parcel.writeLong(durationMillis);
        boolean enabled = this.enabled;
        GmsHelpers.writeHeader(parcel, 3, 4);
        parcel.writeInt((enabled) ? 1 : 0);
        // Strings and the bundle go through helpers that write their own headers, all with the
        // same false argument.
        GmsHelpers.writeString(parcel, 4, this.title, false);
        GmsHelpers.writeString(parcel, 5, this.subtitle, false);
        GmsHelpers.writeString(parcel, 6, this.url, false);
        GmsHelpers.writeBundle(parcel, 7, this.extras, false);
        GmsHelpers.writeString(parcel, 8, this.label, false);
        GmsHelpers.finishHeader(parcel, p0);
    }

    /**
     * Arguments map in order to the fields, and the parcel field ids follow that same order, from
     * timestamp as 1 through label as 8.
     */
    public ParcelableRecord(long j, long j2, boolean z, String str, String str2, String str3, Bundle bundle, String str4) {
        super();
        this.timestampMillis = j;
        this.durationMillis = j2;
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
        this.url = str3;
        this.extras = bundle;
        this.label = str4;
    }
}
