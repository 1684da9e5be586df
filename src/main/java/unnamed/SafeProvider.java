/*
 * Shared instance whose getValue delegates to the provider that SafeParcelWriter.memoize returns
 * for a CachingProvider over a LauncherFactory. That provider chain is built once, when the class
 * loads.
 */
package unnamed;

public final class SafeProvider implements ValueHolder4<SafeService> {
    public static final SafeProvider INSTANCE = new SafeProvider();
    public final ValueHolder4<SafeService> provider;

    public SafeProvider() {
        LauncherFactory factory = new LauncherFactory();
        CachingProvider cachingProvider = new CachingProvider<>(factory);
        this.provider = SafeParcelWriter.memoize(cachingProvider);
    }

    @Override
    public final SafeService getValue() {
        return this.provider.getValue();
    }
}
