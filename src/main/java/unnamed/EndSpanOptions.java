/*
 * Immutable pair of a sample-to-local-store flag and an optional OpenCensus Status, exposed
 * through udc's a() and b(). equals accepts any udc and compares through those accessors, so it
 * can match other implementations holding the same values. hashCode and toString use the same two
 * fields.
 */
package unnamed;

import io.opencensus.trace.Status;

public final class EndSpanOptions extends udc {
    public final boolean sampleToLocalSpanStore;
    public final Status status;

    /**
     * The third argument is not stored.
     */
    public EndSpanOptions(boolean z, Status status, ndc$a unused) {
        this.sampleToLocalSpanStore = z;
        this.status = status;
    }

    @Override
    public final boolean a() {
        return this.sampleToLocalSpanStore;
    }

    @Override
    public final Status b() {
        return this.status;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof udc) {
            udc other = (udc) obj;
            if (this.sampleToLocalSpanStore == other.a()) {
                Status status = this.status;
                Status status2 = other.b();
                // A null status equals only another null status.
                if (status == null ? status2 == null : status.equals(status2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For true the
        // partial hash is (1231 ^ 1000003) * 1000003, which is then XORed with the status hash, or
        // with 0 when status is null.
        int i = ((this.sampleToLocalSpanStore ? 1231 : 1237) ^ 1000003) * 1000003;
        Status status = this.status;
        return (status == null ? 0 : status.hashCode()) ^ i;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = StringUtils2.builderOf("EndSpanOptions{sampleToLocalSpanStore=");
        sb.append(this.sampleToLocalSpanStore);
        sb.append(", status=");
        sb.append(this.status);
        sb.append("}");
        return sb.toString();
    }
}
