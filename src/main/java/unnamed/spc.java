/*
 * Two constructors that pass arity, owner class, name, descriptor and flags to rpc; the first
 * supplies lpc.a.p where the second takes an explicit bound receiver.
 */
package unnamed;

public class spc extends rpc {
    public spc(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, lpc.a.p, owner, name, descriptor, flags);
    }

    public spc(int arity, Object boundReceiver, Class owner, String name, String descriptor, int flags) {
        super(arity, boundReceiver, owner, name, descriptor, flags);
    }
}
