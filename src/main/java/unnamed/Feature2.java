/*
 * A parcelable feature description made of a name and a version, where the version comes from the
 * long field or, when that field is -1, from the deprecated int field. equals, hashCode and
 * toString all use getVersion, so two features match on name and effective version, whichever
 * field holds the version. writeToParcel stores the name, the legacy int and the effective long as
 * fields 1, 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class Feature2 extends ParcelableBase {
    public static final Parcelable.Creator<Feature2> CREATOR = new Feature2Creator();
    @Deprecated
    public final int legacyVersion;
    public final String name;
    public final long version;

    public Feature2(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Feature2) {
            Feature2 other = (Feature2) obj;
            String str = this.name;
            // The names differ only when they are unequal and not both null, so two null names
            // count as a match.
            if ((str == null || !str.equals(other.name)) && (this.name != null || other.name != null)) {
                return false;
            }
            return getVersion() == other.getVersion();
        }
        return false;
    }

    // A version of -1 means the legacy int version applies
    public long getVersion() {
        long current = this.version;
        // Feature2("x", 5, -1) reports 5, while Feature2("x", 5, 7) reports 7.
        return current == -1 ? this.legacyVersion : current;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public String toString() {
        FieldStringBuilder helper = new FieldStringBuilder(this, null);
        helper.add("name", this.name);
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerStart = o16.r0(parcel, 20293);
        o16.f0(parcel, 1, this.name, false);
        int legacy = this.legacyVersion;
        // Each raw value is preceded by a field header giving its number and byte size: 4 for the
        // int and 8 for the long.
        o16.n2(parcel, 2, 4);
        parcel.writeInt(legacy);
        long currentVersion = getVersion();
        o16.n2(parcel, 3, 8);
        parcel.writeLong(currentVersion);
        o16.m2(parcel, headerStart);
    }

    public Feature2(String name, long version) {
        this.name = name;
        this.version = version;
        // This constructor sets legacyVersion to -1, so passing version -1 here makes getVersion
        // return -1.
        this.legacyVersion = -1;
    }
}
