/*
 * A node holding an rfb value. It orders itself against another bmb by that value and against
 * other nodes through d. It is equal only to a bmb holding an equal value, and its hash matches
 * that value's hash. i() returns 7.
 */
package unnamed;

public class bmb extends amb
{
    public final rfb p;

    public bmb(rfb v) { p = v; }

    @Override
    public Object k() { return p; }

    @Override
    public int compareTo(amb other) {
        if (other instanceof bmb) {
            return p.compareTo(((bmb) other).p);
        }
        return d(other);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof bmb) {
            return p.equals(((bmb) o).p);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return p.hashCode();
    }

    @Override
    public int i() { return 7; }
}
