/*
 * Holds an ordered array of per-scheme entries and carries it through Android parcels. The varargs
 * constructor copies the input, sorts it with the class's own comparator and rejects two entries
 * with equal UUIDs. The parcel constructor reads the array back in the order writeToParcel wrote
 * it. Equality and hashing depend only on the array contents, and both this class and its nested
 * SchemeData cache their hash after the first computation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

/**
 * Parcelable set of scheme data entries, sorted by UUID.
 */
public final class DrmInitData implements Parcelable, Comparator {

    public int cachedHash;

    public DrmInitData(SchemeData... schemeDatas) {
        // Cloning leaves the caller's array unsorted and unchanged.
        schemeDatas = schemeDatas.clone();
        Arrays.sort(schemeDatas, this);
        // The duplicate check compares neighbours only, so it relies on the sort placing equal
        // UUIDs side by side.
        for (int i = 1; i < schemeDatas.length; i++) {
            if (schemeDatas[i - 1].uuid.equals(schemeDatas[i].uuid)) {
                throw new IllegalArgumentException("Duplicate data for uuid: " + schemeDatas[i].uuid);
            }
        }
        this.schemeDatas = schemeDatas;
        schemeCount = schemeDatas.length;
    }

    @Override
    public int compare(Object o, Object o1) {
        // Two generic entries compare equal, and a generic first entry against any other returns
        // 1; otherwise the UUIDs' natural order decides.
        SchemeData first = (SchemeData) o;
        SchemeData second = (SchemeData) o1;
        // Entries with the generic UUID sort last
        return MediaConstants.GENERIC_UUID.equals(first.uuid)
                ? (MediaConstants.GENERIC_UUID.equals(second.uuid) ? 0 : 1)
                : first.uuid.compareTo(second.uuid);
    }

    public final SchemeData[] schemeDatas;
    public final int schemeCount;

    public DrmInitData(Parcel in) {
        schemeDatas = in.createTypedArray(SchemeData.CREATOR);
        schemeCount = schemeDatas.length;
    }

    @Override
    public int hashCode() {
        // Zero marks an uncached hash, so a set whose real hash is 0 is recomputed on every call.
        if (cachedHash == 0) {
            cachedHash = Arrays.hashCode(schemeDatas);
        }
        return cachedHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DrmInitData other = (DrmInitData) obj;
        // Comparison is element by element in stored order, using SchemeData.equals.
        return Arrays.equals(schemeDatas, other.schemeDatas);
    }

    // Parcelable implementation.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(schemeDatas, 0);
    }

    public static final Parcelable.Creator<DrmInitData> CREATOR = new DrmInitDataCreator();

    /**
     * Data for a single scheme.
     */
    public static final class SchemeData implements Parcelable {
        public final UUID uuid;
        public int cachedHash;

        public final boolean requiresSecureDecryption;

        public final String mimeType;

        public final byte[] data;

        public SchemeData(UUID uuid, String mimeType, byte[] data) {
            this.uuid = Objects.requireNonNull(uuid);
            this.mimeType = mimeType;
            this.data = Objects.requireNonNull(data);
            this.requiresSecureDecryption = false;
        }

        public SchemeData(Parcel in) {
            // Reads fields in exactly the order writeToParcel writes them: two longs for the UUID,
            // then the mime type, the data and one flag byte.
            uuid = new UUID(in.readLong(), in.readLong());
            mimeType = in.readString();
            data = in.createByteArray();
            requiresSecureDecryption = in.readByte() != 0;
        }

        @Override
        public int hashCode() {
            // Combines the UUID, mime type and data hashes with the usual 31 multiplier;
            // requiresSecureDecryption takes no part, as in equals.
            if (cachedHash == 0) {
                int result = uuid.hashCode();
                result = 31 * result + Objects.hashCode(mimeType);
                result = 31 * result + Arrays.hashCode(data);
                cachedHash = result;
            }
            return cachedHash;
        }

        @Override
        public boolean equals(Object obj) {
            // Any non-SchemeData, including null, is unequal before the identity check.
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData other = (SchemeData) obj;
            return Objects.equals(mimeType, other.mimeType)
                    && BinarySearch.areEqual(uuid, other.uuid)
                    && Arrays.equals(data, other.data);
        }

        // Parcelable implementation.

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(uuid.getMostSignificantBits());
            dest.writeLong(uuid.getLeastSignificantBits());
            dest.writeString(mimeType);
            dest.writeByteArray(data);
            // The flag travels as one byte, 1 for true and 0 for false; the reader treats any
            // nonzero byte as true.
            dest.writeByte((byte) (requiresSecureDecryption ? 1 : 0));
        }

        public static final Parcelable.Creator<SchemeData> CREATOR = new SchemeDataCreator();
    }

}
