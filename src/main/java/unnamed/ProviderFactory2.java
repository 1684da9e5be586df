/*
 * Builds a new AdViewComponent on each get call. It asks seven other providers in turn for their
 * values and passes the results to the component's constructor in the same order.
 */
package unnamed;

import android.view.ViewGroup;

public final class ProviderFactory2 implements Provider2 {
    public final Provider4<AppComponent3> settingsProvider;
    public final Provider4<RequestConfig.RequestConfigBuilder> viewHolderFactoryProvider;
    public final Provider4<DataSource2> presenterProvider;
    public final Provider4<Helper> analyticsProvider;
    public final Provider4<KeyValuePair2> eventBusProvider;
    public final Provider4<DelegatingTaskScheduler> resourcesProvider;
    public final Provider4<ViewGroup> parentViewProvider;

    /**
     * The providers are stored exactly as given; their argument order must match the fields, since
     * each one fills one fixed constructor slot of the component.
     */
    public ProviderFactory2(Provider4<AppComponent3> provider1, Provider4<RequestConfig.RequestConfigBuilder> provider2,
                           Provider4<DataSource2> provider3, Provider4<Helper> provider4,
                           Provider4<KeyValuePair2> provider5, Provider4<DelegatingTaskScheduler> provider6,
                           Provider4<ViewGroup> provider7) {
        settingsProvider = provider1;
        viewHolderFactoryProvider = provider2;
        presenterProvider = provider3;
        analyticsProvider = provider4;
        eventBusProvider = provider5;
        resourcesProvider = provider6;
        parentViewProvider = provider7;
    }

    @Override
    public final Object get() {
        // Every get asks all seven providers again, so whether parts are shared between components
        // depends on those providers and not on this factory.
        AppComponent3 component1 = settingsProvider.get();
        RequestConfig.RequestConfigBuilder component2 = viewHolderFactoryProvider.get();
        DataSource2 component3 = presenterProvider.get();
        Helper component4 = analyticsProvider.get();
        KeyValuePair2 component5 = eventBusProvider.get();
        DelegatingTaskScheduler component6 = resourcesProvider.get();
        ViewGroup component7 = parentViewProvider.get();
        return new AdViewComponent(component1, component2, component3, component4, component5, component6, component7);
    }
}
