/*
 * Exposes one primitive wrapper through kv8.a. b() reports its single supported class, read from
 * the yu8 field b, and c() returns the wrapper itself. a() returns the wrapper only for that class
 * and throws InternalError for any other. e() reports the wrapper's own runtime class.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class PrimitiveWrapperKeyManager implements kv8.a {
    public final wu8 primitiveWrapper;

    @Override
    public final Class<?> d() {
        return null;
    }

    public PrimitiveWrapperKeyManager(wu8 primitiveWrapper) {
        this.primitiveWrapper = primitiveWrapper;
    }

    @Override
    public final <Q> wu8<Q> a(Class<Q> cls) {
        // The cast requires the wrapper to be a yu8; any other wu8 fails here with
        // ClassCastException.
        if (!((yu8) this.primitiveWrapper).b.equals(cls)) {
            throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
        }
        return this.primitiveWrapper;
    }

    @Override
    public final Set<Class<?>> b() {
        return Collections.singleton(((yu8) this.primitiveWrapper).b);
    }

    @Override
    public final Class<?> e() {
        return this.primitiveWrapper.getClass();
    }

    @Override
    public final wu8<?> c() {
        return this.primitiveWrapper;
    }
}
