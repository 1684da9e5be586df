/*
 * Class filter that supports no class, so callers that check supports first never reach create,
 * which throws if called.
 */
package unnamed;

public final class NoOpClassFilter implements ClassFilter {
    @Override
    public final boolean supports(Class<?> cls) {
        return false;
    }

    @Override
    public final ItemDescriptor create(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
