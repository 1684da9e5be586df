/*
 * Provider that assembles a ServiceProvider from eight injected providers. Each get call calls get
 * on every provider and passes the results to a new ServiceProvider, so this class caches nothing.
 * Whether those dependencies are new or shared depends on the providers passed in. The
 * constructor's parameter order (context, config store, client options, adapter factory, deferred
 * starter, mobile ads initializer, startup monitor, executor holder) differs from the field
 * declaration order, so callers must follow the parameter list.
 */
package unnamed;

import android.content.Context;

public final class ServiceProviderFactory2 implements Provider2 {
    public final Provider4<Context> contextProvider;
    public final Provider4<ConfigStore> configStoreProvider;
    public final Provider4<DeferredStarter> deferredStarterProvider;
    public final Provider4<MobileAdsInitializer> mobileAdsInitializerProvider;
    public final Provider4<ClientOptions> clientOptionsProvider;
    public final Provider4<AdapterFactory<RequestInfo, ResponseInfo>> adapterFactoryProvider;
    public final Provider4<StartupMonitor> startupMonitorProvider;
    public final Provider4<ExecutorHolder> executorHolderProvider;

    public ServiceProviderFactory2(Provider4<Context> contextProvider, Provider4<ConfigStore> configStoreProvider, Provider4<ClientOptions> clientOptionsProvider, Provider4<AdapterFactory<RequestInfo, ResponseInfo>> adapterFactoryProvider, Provider4<DeferredStarter> deferredStarterProvider, Provider4<MobileAdsInitializer> mobileAdsInitializerProvider, Provider4<StartupMonitor> startupMonitorProvider, Provider4<ExecutorHolder> executorHolderProvider) {
        this.contextProvider = contextProvider;
        this.configStoreProvider = configStoreProvider;
        this.clientOptionsProvider = clientOptionsProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.deferredStarterProvider = deferredStarterProvider;
        this.mobileAdsInitializerProvider = mobileAdsInitializerProvider;
        this.startupMonitorProvider = startupMonitorProvider;
        this.executorHolderProvider = executorHolderProvider;
    }

    @Override
    public final Object get() {
        // Providers are called in the same order as the ServiceProvider arguments, so any provider
        // that builds its value lazily does so here, in this order.
        Context context = contextProvider.get();
        ConfigStore configStore = configStoreProvider.get();
        ClientOptions clientOptions = clientOptionsProvider.get();
        AdapterFactory<RequestInfo, ResponseInfo> adapterFactory = adapterFactoryProvider.get();
        DeferredStarter deferredStarter = deferredStarterProvider.get();
        MobileAdsInitializer mobileAdsInitializer = mobileAdsInitializerProvider.get();
        StartupMonitor startupMonitor = startupMonitorProvider.get();
        ExecutorHolder executorHolder = executorHolderProvider.get();
        // A new ServiceProvider is returned on every call.
        return new ServiceProvider(context, configStore, clientOptions, adapterFactory, deferredStarter, mobileAdsInitializer, startupMonitor, executorHolder);
    }
}
