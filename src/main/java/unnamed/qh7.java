/*
 * Passes owner.q.W from the held sh7 to the given entry point, cast to th7.
 */
package unnamed;

public final class qh7 implements dj7 {
    public final sh7 a;

    @Override
    public final void a(Object entrypoint) {
        sh7 owner = this.a;
        ((th7) entrypoint).a(owner.q.W);
    }

    public qh7(sh7 owner) {
        this.a = owner;
    }
}
