/*
 * Provides the "round_robin" policy name and creates an ecc from the supplied helper. c returns
 * the fixed value 5 and d returns true.
 */
package unnamed;

public final class RoundRobinProvider extends j6c {
    @Override
    public i6c a(i6c.c helper) {
        return new ecc(helper);
    }

    @Override
    public String b() {
        return "round_robin";
    }

    @Override
    public int c() {
        return 5;
    }

    @Override
    public boolean d() {
        return true;
    }
}
