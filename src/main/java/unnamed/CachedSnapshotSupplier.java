/*
 * Wraps another mf8 so that repeated a() calls reuse one dc8, built from the delegate's result,
 * until that entry must be rebuilt.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CachedSnapshotSupplier<S extends jf8<?>> implements mf8<S> {
    public final ua6 clock;
    public final mf8<S> delegate;
    public final long durationMillis;
    public final AtomicReference<dc8<S>> cacheRef = new AtomicReference<>();

    @Override
    public final zt8<S> a() {
        dc8<S> request = cacheRef.get();
        // A new entry is built when none exists yet or when its b is below request.c.c().
        // Otherwise the cached a is returned without calling the delegate.
        if (request == null || (request.b < request.c.c() ? 1 : 0) != 0) {
            request = new dc8<>(delegate.a(), durationMillis, clock);
            cacheRef.set(request);
        }
        return request.a;
    }

    public CachedSnapshotSupplier(mf8<S> delegate, long durationMillis, ua6 clock) {
        this.clock = clock;
        this.delegate = delegate;
        this.durationMillis = durationMillis;
    }
}
