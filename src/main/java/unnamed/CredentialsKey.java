/*
 * Parcelable credential value holding an inherited id plus an optional key and a secret, with
 * equality and hashing based on all three. It can be rebuilt from a Parcel through CREATOR or made
 * directly from an id and a secret.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CredentialsKey extends NativeCredentialsBase {
    public static final Parcelable.Creator<CredentialsKey> CREATOR = new CredentialsKeyCreator();
    public final String key;
    public final String secret;

    public CredentialsKey(Parcel parcel) {
        // Reads id, key and secret in the same order that writeToParcel writes them; changing
        // either order would shift the fields.
        super(parcel.readString());
        this.key = parcel.readString();
        this.secret = parcel.readString();
    }

    public CredentialsKey(String str, String str2) {
        super(str);
        // Instances made through this constructor always have a null key, which equals and
        // hashCode handle as an ordinary value.
        this.key = null;
        this.secret = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CredentialsKey.class == obj.getClass()) {
            CredentialsKey credentialsKey = (CredentialsKey) obj;
            return this.id.equals(credentialsKey.id) && BinarySearch.areEqual(this.key, credentialsKey.key) && BinarySearch.areEqual(this.secret, credentialsKey.secret);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = StringUtils2.mixHash(this.id, 527, 31);
        String str = this.key;
        int i = 0;
        // Null fields add 0; for example, with a null key and the mixed id hash h, the result is
        // (h + 0) * 31 + secret.hashCode().
        int hashCode = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.secret;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.key);
        parcel.writeString(this.secret);
    }
}
