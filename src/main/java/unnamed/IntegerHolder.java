/*
 * Mutable box for a nullable Integer, read and written directly through its public field.
 */
package unnamed;

public final class IntegerHolder {
    public Integer value;
}
