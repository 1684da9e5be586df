/*
 * Wraps another builder and returns itself from each forwarded setter, so chained calls stay on
 * the wrapper.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

// Forwards each call to the delegate builder held by the concrete subclass.
public abstract class DelegatingBuilder<T extends DelegatingBuilder<T>> extends m6c {
    /**
     * The cast requires the runtime object to be an h7c; any other subclass throws
     * ClassCastException here.
     */
    @Override
    public m6c b(long value, TimeUnit unit) {
        ((h7c) this).a.b(value, unit);
        return this;
    }

    @Override
    public m6c c() {
        ((h7c) this).a.c();
        return this;
    }

    @Override
    @Deprecated
    public m6c d(boolean enabled) {
        ((h7c) this).a.d(enabled);
        return this;
    }

    @Override
    public String toString() {
        // The result names this class and shows the delegate under the key delegate.
        kxa helper = Preconditions2.D0(this);
        helper.d("delegate", ((h7c) this).a);
        return helper.toString();
    }
}
