/*
 * Overrides h and j as final, each only delegating to ss8.k.
 */
package unnamed;

public final class FutureWrapper<V> extends ss8.k<V> {
    @Override
    public final boolean h(V v) {
        return super.h(v);
    }

    @Override
    public final boolean j(Throwable th) {
        return super.j(th);
    }
}
