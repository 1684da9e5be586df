/*
 * Shared resolver that ignores both arguments and always returns null, so callers must handle
 * null.
 */
package unnamed;

public final class NullStringResolver implements StringResolver {
    public static final NullStringResolver INSTANCE = new NullStringResolver();

    @Override
    public final String resolve(String str, String str2) {
        return null;
    }
}
