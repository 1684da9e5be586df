/*
 * Subclass of bqc whose get delegates to i().a. The last constructor argument is 1 unless
 * container is a drc.
 */
package unnamed;

public class PropertyGetter extends bqc {
    public PropertyGetter(frc container, String name, String signature) {
        super(lpc.a.p, ((mpc) container).c(), name, signature, !(container instanceof drc) ? 1 : 0);
    }

    @Override
    public Object get(Object obj) {
        return i().a(obj);
    }
}
