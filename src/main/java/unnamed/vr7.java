/*
 * Implements n47's boolean callback by conditionally forwarding a value nested in a and then
 * calling c.
 */
package unnamed;

public final class vr7 implements n47 {
    public final pr7 a;
    public final e37 b;
    public final bz6 c;

    public vr7(pr7 a, e37 b, bz6 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void a(boolean value) {
        // H6 gets a.a.b only when that value and b.g() are both non-null. The boolean is ignored,
        // and c.a(c.q) runs in every case.
        if (a.a.b != null && b.g() != null) {
            b.g().H6(a.a.b);
        }
        c.a(c.q);
    }
}
