/*
 * Immutable value record of one binary image, holding base address, size, name and uuid. The crash
 * report model reads it through the accessors a() to d(). equals and hashCode cover the same four
 * fields, so instances can serve as set or map keys.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class BinaryImage extends CrashlyticsReport.e.d.a.b.a_2 {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid, BinaryImageAccessTag tag) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public long a() {
        return this.baseAddress;
    }

    @Override
    public String b() {
        return this.name;
    }

    @Override
    public long c() {
        return this.size;
    }

    @Override
    public String d() {
        return this.uuid;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderUtil.newBuilder("BinaryImage{baseAddress=");
        builder.append(this.baseAddress);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", uuid=");
        return StringBuilderUtil.appendAndBuild(builder, this.uuid, "}");
    }

    /**
     * Any CrashlyticsReport.e.d.a.b.a_2 with matching accessor values counts as equal, not only
     * another BinaryImage. name is compared with equals, so it must not be null. uuid may be null,
     * and two null uuids match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashlyticsReport.e.d.a.b.a_2) {
            CrashlyticsReport.e.d.a.b.a_2 binaryImage = (CrashlyticsReport.e.d.a.b.a_2) obj;
            if (this.baseAddress == binaryImage.a() && this.size == binaryImage.c() && this.name.equals(binaryImage.b())) {
                String str = this.uuid;
                String otherUuid = binaryImage.d();
                if (str == null) {
                    if (otherUuid == null) {
                        return true;
                    }
                } else if (str.equals(otherUuid)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.baseAddress;
        long j2 = this.size;
        // Each long is folded to an int by XOR-ing its high and low halves, then mixed with the
        // multiplier 1000003. For example, baseAddress 1 folds to 1, and 1 ^ 1000003 gives 1000002
        // before the first multiply.
        int hashCode = ((((int) (j ^ (j >>> 32)) ^ 1000003) * 1000003 ^ (int) (j2 ^ (j2 >>> 32))) * 1000003 ^ this.name.hashCode()) * 1000003;
        String str = this.uuid;
        // A null uuid contributes 0, which keeps the hash consistent with equals treating two null
        // uuids as equal.
        return (str == null ? 0 : str.hashCode()) ^ hashCode;
    }
}
