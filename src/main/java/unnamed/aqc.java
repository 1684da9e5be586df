/*
 * The last super argument is 0 when owner is a drc, and 1 otherwise.
 */
package unnamed;

public class aqc extends zpc {
    public aqc(frc owner, String name, String signature) {
        super(lpc.a.p, ((mpc) owner).c(), name, signature, !(owner instanceof drc) ? 1 : 0);
    }
}
