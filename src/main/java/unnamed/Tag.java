/*
 * Value that pairs a numeric tag with an optional string tag, with equality, hashing and printing
 * based on both.
 */
package unnamed;

public final class Tag {
    public final long numericTag;
    public final String stringTag;

    // The string argument is stored as the string tag
    public Tag(long numericTag, String str, TagAccess access) {
        this.numericTag = numericTag;
        this.stringTag = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) obj;
        String str = this.stringTag;
        // Strings match when both are null or when they are equal, so a null string tag equals
        // only another null one.
        return this.numericTag == tag.numericTag && (str == tag.stringTag || (str != null && str.equals(tag.stringTag)));
    }

    @Override
    public int hashCode() {
        String str = this.stringTag;
        long j = this.numericTag;
        // The long is folded to an int by XORing its two halves, and then the string's hash, or 31
        // for null, is added; tag 5 with a null string hashes to 36.
        return ((int) ((j >>> 32) ^ j)) + (str != null ? str.hashCode() : 31);
    }

    @Override
    public String toString() {
        StringBuilder a0 = Helpers.builderOf("Tag(numericTag=");
        a0.append(this.numericTag);
        a0.append(",stringTag='");
        return Helpers.appendAndFinish(a0, this.stringTag, "')");
    }
}
