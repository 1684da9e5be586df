/*
 * Each get call builds a new yo7 around the value that the held p89 returns.
 */
package unnamed;

public final class ap7 implements e89 {
    public final p89<tk8> a;

    public ap7(p89<tk8> a) {
        this.a = a;
    }

    @Override
    public final Object get() {
        return new yo7(this.a.get());
    }
}
