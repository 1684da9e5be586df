/*
 * A provider that builds a new DependencyBundle on every get call. It pulls one value from each of
 * four held providers in a fixed order: source, cache, settings, then state. Nothing is cached
 * between calls, so each get repeats all four lookups and yields a fresh bundle.
 */
package unnamed;

public final class DependencyFactory3 implements ValueProvider {
    public final ValueProvider<DataSource> sourceProvider;
    public final ValueProvider<DataSource> cacheProvider;
    public final ValueProvider<Settings> settingsProvider;
    public final ValueProvider<State> stateProvider;

    public DependencyFactory3(ValueProvider<DataSource> sourceProvider, ValueProvider<DataSource> cacheProvider, ValueProvider<Settings> settingsProvider, ValueProvider<State> stateProvider) {
        this.sourceProvider = sourceProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        return new DependencyBundle(sourceProvider.get(),
                cacheProvider.get(),
                settingsProvider.get(),
                stateProvider.get()
        );
    }
}
