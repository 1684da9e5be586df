/*
 * Wraps one string for passing through a Parcel. writeToParcel writes it as field 1 inside an
 * object header, and CREATOR is the static entry Android uses to read it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();
    public final String token;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs to record
        // the object's length, so every field write sits between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public StringParcelable(String token) {
        this.token = token;
    }
}
