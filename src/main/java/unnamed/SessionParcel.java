/*
 * A Parcelable snapshot of a session entry: its UUID, its descriptor version, its arguments, and a
 * new bundle filled by the entry's state saver. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them (uuid string, version, arguments, shared data), so the two
 * must change together.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class SessionParcel implements Parcelable {
    public static final Parcelable.Creator<SessionParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SessionParcel(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new SessionParcel[i];
        }
    };
    public final Bundle arguments;
    public final Bundle sharedData;
    public final UUID uuid;
    public final int version;

    public SessionParcel(SessionEntry start) {
        this.uuid = start.uuid;
        this.version = start.descriptor.version;
        this.arguments = start.arguments;
        Bundle bundle = new Bundle();
        this.sharedData = bundle;
        // The saver fills the new bundle once, at construction; later changes to the entry's state
        // are not captured.
        start.stateSaver.save(bundle);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public SessionParcel(Parcel in) {
        // UUID.fromString throws when the string is null or malformed, so a corrupt parcel fails
        // here.
        this.uuid = UUID.fromString(in.readString());
        this.version = in.readInt();
        // Both bundles use this class's loader so that parcelables stored inside them can be
        // resolved.
        this.arguments = in.readBundle(SessionParcel.class.getClassLoader());
        this.sharedData = in.readBundle(SessionParcel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.uuid.toString());
        out.writeInt(this.version);
        out.writeBundle(this.arguments);
        out.writeBundle(this.sharedData);
    }
}
