/*
 * A q7a that reports every class as unsupported and throws if a lookup is still made.
 */
package unnamed;

/**
 * An implementation that supports no class
 */
public final class EmptyComponentRegistry implements q7a {
    @Override
    public final boolean b(Class<?> clazz) {
        return false;
    }

    @Override
    public final p7a a(Class<?> clazz) {
        // Callers are expected to check b first, and b always returns false, so reaching this
        // method is an error.
        throw new IllegalStateException("This should never be called.");
    }
}
