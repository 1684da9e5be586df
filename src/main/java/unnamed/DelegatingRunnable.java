/*
 * Runnable that calls get on the supplier and discards the result.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final ValueSupplier target;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.get();
    }

    public DelegatingRunnable(ValueSupplier supplier) {
        this.target = supplier;
    }
}
