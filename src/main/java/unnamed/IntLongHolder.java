/*
 * Immutable pair of an int and a long, and the marker argument is ignored.
 */
package unnamed;

public final class IntLongHolder {
    public final int intValue;
    public final long longValue;

    public IntLongHolder(int i, long j, ConstructorMarker marker) {
        this.intValue = i;
        this.longValue = j;
    }
}
