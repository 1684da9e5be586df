/*
 * Holds a user's last sign-in and creation timestamps and moves them into and out of JSON and
 * Parcel form.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserMetadata implements ParcelableUserMetadata {
    public static final Parcelable.Creator<UserMetadata> CREATOR = new UserMetadataCreator();
    public long lastSignInTimestamp;
    public long creationTimestamp;

    public UserMetadata(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static UserMetadata fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A missing or non-numeric key makes getLong throw JSONException; the exception is
        // swallowed and the method returns null, as it does for a null object.
        try {
            long lastSignIn = json.getLong("lastSignInTimestamp");
            long creation = json.getLong("creationTimestamp");
            return new UserMetadata(lastSignIn, creation);
        } catch (JSONException e) {
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's position is kept so finishObjectHeader can close the block after both
        // fields. Each field header declares 8 bytes, the size of a long, under field ids 1 and 2.
        int headerPosition = GmsHelpers.beginObjectHeader(parcel, 20293);
        long lastSignIn = this.lastSignInTimestamp;
        GmsHelpers.writeHeader(parcel, 1, 8);
        parcel.writeLong(lastSignIn);
        long creation = this.creationTimestamp;
        GmsHelpers.writeHeader(parcel, 2, 8);
        parcel.writeLong(creation);
        GmsHelpers.finishObjectHeader(parcel, headerPosition);
    }
}
