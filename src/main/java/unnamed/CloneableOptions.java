/*
 * Holds an enabled flag and a count, which clone copies field for field.
 */
package unnamed;

public final class CloneableOptions implements Cloneable {
    public boolean enabled;
    public int count;

    @Override
    public final Object clone() {
        try {
            return (CloneableOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached, because the class implements Cloneable.
            throw new AssertionError();
        }
    }
}
