/*
 * Implements s86.e and keeps a c76.a given at construction.
 */
package unnamed;

public final class WrappedObserver implements s86.e {
    public final c76.a wrapped;

    public WrappedObserver(c76.a wrapped) {
        this.wrapped = wrapped;
    }
}
