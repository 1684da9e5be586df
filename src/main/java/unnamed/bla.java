/*
 * A runnable that keeps an fla owner together with the arguments for its work. When run, it calls
 * the owner's z with the entry, then fla.G with the same values and false as the fifth argument.
 */
package unnamed;

public final class bla implements Runnable {
    public final fla t;
    public final sda p;
    public final int q;
    public final long r;
    public final boolean s;

    public bla(fla owner, sda entry, int i, long l, boolean z) {
        this.t = owner;
        this.p = entry;
        this.q = i;
        this.r = l;
        this.s = z;
    }

    @Override
    public final void run() {
        this.t.z(this.p);
        fla.G(this.t, this.p, this.q, this.r, false, this.s);
    }
}
