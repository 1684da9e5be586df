/*
 * Parcelable triple of major, minor and patch ints that is compared and hashed by all three and
 * printed as dotted text. writeToParcel writes the three ints inside an object header, and CREATOR
 * builds instances back from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SemanticVersion extends AbstractSafeParcelable {
    public final int major;
    public final int minor;
    public final int patch;
    public static final Parcelable.Creator<SemanticVersion> CREATOR = new  SemanticVersionCreator();


    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int major = this.major;
        // The value from beginObjectHeader must be passed to finishObjectHeader at the end. The
        // ints go in major, minor, patch order, each preceded by writeHeader with index 1, 2 or 3.
        int beginObjectHeader = ParcelHeaderWriter.beginObjectHeader(parcel, 20293);
        ParcelHeaderWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(major);
        int minor = this.minor;
        ParcelHeaderWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(minor);
        int patch = this.patch;
        ParcelHeaderWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(patch);
        ParcelHeaderWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The class is final, so only a SemanticVersion with all three numbers equal matches.
        if (obj instanceof SemanticVersion) {
            SemanticVersion semanticVersion = (SemanticVersion) obj;
            if (semanticVersion.patch == this.patch && semanticVersion.minor == this.minor && semanticVersion.major == this.major) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal versions get equal hashes.
        return Arrays.hashCode(new int[]{this.major, this.minor, this.patch});
    }

    @Override // java.lang.Object
    public final String toString() {
        int major = this.major;
        int minor = this.minor;
        int patch = this.patch;
        // 35 is only the starting capacity; longer text still grows the builder. Example: 1, 2, 3
        // prints as 1.2.3.
        StringBuilder sb = new StringBuilder(35);
        sb.append(major);
        sb.append(".");
        sb.append(minor);
        sb.append(".");
        sb.append(patch);
        return sb.toString();
    }
}
