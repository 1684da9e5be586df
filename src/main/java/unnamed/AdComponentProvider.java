/*
 * Builds a jc7 from six injected providers. Each get() call asks every provider for its current
 * value and passes the six values, in constructor order, to a new jc7, so no jc7 is cached here.
 * The static create method only forwards its arguments to the constructor.
 */
package unnamed;

public final class AdComponentProvider implements e89 {
    /**
     * Supplies the first jc7 constructor argument. The fields are read in get() in the same order
     * they are declared.
     */
    public final p89<gl8> requestPairProvider;
    public final p89<tk8> adResponseProvider;
    public final p89<ig7> contextActionDispatcherProvider;
    public final p89<zg7> listenerProvider;
    public final p89<oj8> adCallbacksProvider;
    public final p89<jf7> configurationProvider;

    public AdComponentProvider(
            p89<gl8> requestPairProvider,
            p89<tk8> adResponseProvider,
            p89<ig7> contextActionDispatcherProvider,
            p89<zg7> listenerProvider,
            p89<oj8> adCallbacksProvider,
            p89<jf7> configurationProvider
    ) {
        this.requestPairProvider = requestPairProvider;
        this.adResponseProvider = adResponseProvider;
        this.contextActionDispatcherProvider = contextActionDispatcherProvider;
        this.listenerProvider = listenerProvider;
        this.adCallbacksProvider = adCallbacksProvider;
        this.configurationProvider = configurationProvider;
    }

    public static AdComponentProvider create(
            p89<gl8> requestPairProvider,
            p89<tk8> adResponseProvider,
            p89<ig7> contextActionDispatcherProvider,
            p89<zg7> listenerProvider,
            p89<oj8> adCallbacksProvider,
            p89<jf7> configurationProvider) {
        return new AdComponentProvider(requestPairProvider, adResponseProvider, contextActionDispatcherProvider,
                listenerProvider, adCallbacksProvider, configurationProvider);
    }

    /**
     * Returns a new jc7 on every call. Whether the six parts are shared between calls depends on
     * what each provider returns.
     */
    @Override
    public final Object get() {
        return new jc7(this.requestPairProvider.get(), this.adResponseProvider.get(),
                this.contextActionDispatcherProvider.get(), this.listenerProvider.get(),
                this.adCallbacksProvider.get(), this.configurationProvider.get());
    }
}
