/*
 * Each get reads the delegate's value field anew, so a later change to that field shows up in
 * later calls.
 */
package unnamed;

public final class ServiceSupplier implements Provider2 {
    public final HolderDelegate delegate;

    public ServiceSupplier(HolderDelegate holderDelegate) {
        this.delegate = holderDelegate;
    }

    @Override
    public final Object get() {
        return this.delegate.value;
    }
}
