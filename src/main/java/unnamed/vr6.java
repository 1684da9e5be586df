/*
 * Implements wr6 with both methods left empty.
 */
package unnamed;

public final class vr6 implements wr6 {
    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
