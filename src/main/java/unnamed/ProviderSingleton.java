/*
 * Singleton exposing a Config2 value. At class initialisation it wraps a ConfigFactory in a
 * CachingProvider and keeps the result of o16.Q0. getValue delegates to that holder and casts the
 * value to Config2.
 */
package unnamed;

public final class ProviderSingleton implements ValueHolder4 {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final ValueHolder4<Config2> provider;

    public ProviderSingleton() {
        ConfigFactory configFactory = new ConfigFactory();
        CachingProvider cachingProvider = new CachingProvider<>(configFactory);
        this.provider = o16.Q0(cachingProvider);
    }

    @Override
    public Object getValue() {
        return (Config2) this.provider.getValue();
    }
}
