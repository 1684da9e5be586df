/*
 * Singleton test that holds when z1a.a maps the given int to nonzero.
 */
package unnamed;

public final class NonZeroIntPredicate
    implements t6a
{
    public static final t6a INSTANCE = new NonZeroIntPredicate();
    
    @Override
    public final boolean isNonZero(final int n) {
        return z1a.a(n) != 0;
    }
}
