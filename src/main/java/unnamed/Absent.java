/*
 * Generic final class whose equals returns true for the very same instance and false for any
 * object that is not an Absent.
 */
package unnamed;

import java.util.Objects;

public final class Absent<L> {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Absent) {
            Objects.requireNonNull((Absent) obj);
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
