/*
 * Value key pairing two parts; two keys are equal only when their classes match exactly and both
 * parts are pairwise equal, so it can key hash maps and sets.
 */
package unnamed;

public final class CompositeKey {
    public final FirstKeyPart first;
    public final SecondKeyPart second;

    public CompositeKey(FirstKeyPart first, SecondKeyPart second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || CompositeKey.class != other.getClass()) {
            return false;
        }
        CompositeKey left = (CompositeKey) other;
        if (!this.first.equals(left.first)) {
            return false;
        }
        return this.second.equals(left.second);
    }

    @Override
    public int hashCode() {
        // Both parts must be non-null here and in equals; for example, part hashes 2 and 5 give 31
        // * 2 + 5 = 67.
        return (31 * this.first.hashCode()) + this.second.hashCode();
    }
}
