/*
 * Wraps an mv in a reusable wrapper from POOL and holds off recycling until the wrapper is
 * unlocked. obtain marks a wrapper locked and not recycled; a and unlock may then come in either
 * order, and the resource's a runs and the wrapper returns to POOL only once both have happened.
 * Both methods are synchronized on the wrapper.
 */
package unnamed;

import java.util.Objects;

/**
 * A pooled {@link mv} wrapper that is only recycled once it has been unlocked.
 *
 * @param <Z> The type of resource wrapped by this wrapper.
 */
public final class PooledResource<Z> implements mv<Z>, e20.d {
    /**
     * The callback given to e20.a builds empty wrappers; obtain fills in the resource and flags.
     */
    public static final y9<PooledResource<?>> POOL = e20.a(
            20,
            new e20.b() {
                @Override
                public Object a() {
                    return new PooledResource<>();
                }
            });

    public final h20 stateVerifier = new h20.b();
    public mv<Z> resource;
    public boolean isLocked;
    public boolean isRecycled;

    @SuppressWarnings("unchecked")
    public static <Z> PooledResource<Z> obtain(mv<Z> resource) {
        PooledResource<Z> result = (PooledResource<Z>) POOL.b();
        Objects.requireNonNull(result, "Argument must not be null");
        // A pooled wrapper still carries isRecycled true and isLocked false from its last use, so
        // both are reset here.
        result.isRecycled = false;
        result.isLocked = true;
        result.resource = resource;
        return result;
    }

    @Override
    public synchronized void a() {
        stateVerifier.a();
        isRecycled = true;
        if (!isLocked) {
            resource.a();
            // Cleared before the wrapper goes back to POOL, so the pooled wrapper keeps no
            // reference to the old resource.
            resource = null;
            POOL.a(this);
        }
    }

    @Override
    public Class<Z> c() {
        return resource.c();
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int b() {
        return resource.b();
    }

    @Override
    public h20 k() {
        return stateVerifier;
    }

    public synchronized void unlock() {
        stateVerifier.a();
        // One unlock per obtain; a second call throws.
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        // A recycle requested while locked is carried out now.
        if (isRecycled) {
            a();
        }
    }
}
