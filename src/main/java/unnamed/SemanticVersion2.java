/*
 * Three-part version number with each part limited to 0..255. The parts are packed into one int,
 * and equality, hashing and ordering all use that int.
 */
package unnamed;

public final class SemanticVersion2 implements Comparable {
    public final int packed;
    public static final SemanticVersion2 VERSION_1_5_10 = new SemanticVersion2(1, 5, 10);
    public final int major;
    public final int minor;
    public final int patch;

    public SemanticVersion2(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Each part must fit in one byte. For example, 256 throws IllegalArgumentException.
        boolean bl = 0 <= major && 255 >= major && 0 <= minor && 255 >= minor && 0 <= patch && 255 >= patch;
        if (!bl) {
            String string = "Version components are out of range: " + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(string.toString());
        }
        // One byte per component: major.minor.patch
        this.packed = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Object object) {
        SemanticVersion2 semanticVersion2 = (SemanticVersion2)object;
        DynamicKeyframe.checkNotNullParameter((Object)semanticVersion2, (Object)"other");
        // Packed values stay below 2^24, so the subtraction cannot overflow. 1.5.10 gives 66826
        // and 1.6.0 gives 67072, so the result is -246.
        return this.packed - semanticVersion2.packed;
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        SemanticVersion2 other = object instanceof SemanticVersion2 ? (SemanticVersion2)object : null;
        if (other == null) {
            return false;
        }
        // Packing is one-to-one within the range, so equal packed values mean equal parts.
        return this.packed == other.packed ? bl : false;
    }

    @Override
    public int hashCode() {
        return this.packed;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
