/*
 * Holds one process-wide flag set, built from DefaultFlagSet through a caching provider that is
 * then memoized.
 */
package unnamed;

public final class SharedProvider implements ValueHolder4<FlagSet> {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final ValueHolder4<FlagSet> delegate;

    public SharedProvider() {
        DefaultFlagSet factory = new DefaultFlagSet();
        CachingProvider cachingProvider = new CachingProvider<FlagSet>(factory);
        this.delegate = ProviderUtils.memoize(cachingProvider);
    }

    /**
     * Forces the flag set to evaluate; always returns true.
     */
    public static boolean prime() {
        INSTANCE.getValue().evaluate();
        return true;
    }

    @Override
    public final FlagSet getValue() {
        return this.delegate.getValue();
    }
}
