/*
 * Provider that assembles a MultiMapFactoryImpl on each get call from five injected providers. The
 * three maps and the registry are fetched right away. The list provider is passed on as a
 * provider, so the list itself is not fetched here.
 */
package unnamed;

import java.util.Map;

public final class MultiMapFactory implements Provider2 {

    public final Provider4<Map<String, ResultProvider<TypeFactory>>> typeMapProvider;
    public final Provider4<Map<String, ResultProvider<Provider3>>> factoryMapProvider;
    public final Provider4<Map<String, ListResult<Provider3>>> providerMapProvider;
    public final Provider4<ListFactory<ComponentEntry>> listProvider;
    public final Provider4<ComponentRegistry> settingsProvider;

    public MultiMapFactory(Provider4<Map<String, ResultProvider<TypeFactory>>> typeMapProvider,
                           Provider4<Map<String, ResultProvider<Provider3>>> factoryMapProvider,
                           Provider4<Map<String, ListResult<Provider3>>> providerMapProvider,
                           Provider4<ListFactory<ComponentEntry>> listProvider,
                           Provider4<ComponentRegistry> settingsProvider) {
        this.typeMapProvider = typeMapProvider;
        this.factoryMapProvider = factoryMapProvider;
        this.providerMapProvider = providerMapProvider;
        this.listProvider = listProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Map typeMap = this.typeMapProvider.get();
        Map factoryMap = this.factoryMapProvider.get();
        Map providerMap = this.providerMapProvider.get();
        // Every call builds a new instance from freshly obtained maps; this class caches nothing.
        return new MultiMapFactoryImpl(typeMap, factoryMap, providerMap, this.listProvider, this.settingsProvider.get());
    }
}
