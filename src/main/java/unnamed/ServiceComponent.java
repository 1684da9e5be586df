/*
 * Wires a graph of providers for an ad service from a module, an application context and a name.
 * Each provider is built from ones created before it, so the constructor's order matters. The
 * context and cache come first, then the client and settings, the service, and finally the
 * repository and handler providers that use it. Scoped providers are memoized through DoubleCheck,
 * so each yields one instance per component.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceComponent {
    public final ServiceModule module;
    public Provider2<Context> contextProvider;
    public Provider2<RequestHandler2<RequestMessage, ResponseMessage>> cacheProvider;
    public Provider2<AdListenerProxy2> clientProvider;
    public Provider2<Settings2> executorProvider;
    public Provider2<RewardedVideoAdLoader> serviceProvider;
    public Provider2<AdRepository> repositoryProvider;
    public Provider2<String> nameProvider;
    public Provider2<AdHandler> handlerProvider;

    public ServiceComponent(ServiceModule module, Context context, String name, ClientModule client) {
        this.module = module;
        // A null context fails here with the given message before any provider is created.
        Objects.requireNonNull(context, "instance cannot be null");
        // The context is wrapped in an InstanceFactory so it can be handed to the factories as a
        // provider.
        InstanceFactory contextFactory = (InstanceFactory) (this.contextProvider = new InstanceFactory<>(context));
        Provider2<AdConfig> adConfigProvider = module.adConfigProvider;
        Provider2<AdSettings> adSettingsProvider = module.adSettingsProvider;
        // The cache provider is left without a DoubleCheck wrapper, so it is not memoized here.
        this.cacheProvider = new RewardedAdsFactory(contextFactory, adConfigProvider, adSettingsProvider);
        Provider2 adConfigFactory = new AdConfigFactory(adConfigProvider);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // Scoped providers are wrapped in DoubleCheck unless they already are one
        this.clientProvider = !(adConfigFactory instanceof DoubleCheck) ? new DoubleCheck<>(adConfigFactory) : adConfigFactory;
        SettingsFactoryImpl settingsFactory = SettingsFactory.INSTANCE;
        Provider2 settingsProvider;
        if ((Object) settingsFactory instanceof DoubleCheck) {
            settingsProvider = settingsFactory;
        } else {
            settingsProvider = new DoubleCheck<>(settingsFactory);
        }
        this.executorProvider = settingsProvider;
        Provider2<Context> localContext = this.contextProvider;
        Provider2<Executor> localExecutor = module.executorProvider;
        Provider2<AppComponent> localAppComponent = module.appComponentProvider;
        Provider2<RequestHandler2<RequestMessage, ResponseMessage>> localCache = this.cacheProvider;
        Provider2<AdListenerProxy2> localClient = this.clientProvider;
        EmptyObjectsFactory emptyObjects = EmptyObjects.INSTANCE;
        // The service factory receives the already wrapped client and settings providers, so it
        // shares their single instances.
        Provider2 serviceFactory = new ServiceRepositoryFactory(localContext, localExecutor, localAppComponent, localCache, localClient, emptyObjects, settingsProvider);
        if (!(serviceFactory instanceof DoubleCheck)) {
            serviceFactory = new DoubleCheck<>(serviceFactory);
        }
        this.serviceProvider = serviceFactory;
        Provider2<AdListenerProxy2> localClient1 = this.clientProvider;
        Provider2<Settings2> localSettings = this.executorProvider;
        // repositoryProvider receives a HandlerFactory built on the memoized service, client and
        // settings providers.
        Provider2 repositoryFactory = new HandlerFactory(serviceFactory, localClient1, localSettings);
        this.repositoryProvider = !(repositoryFactory instanceof DoubleCheck) ? new DoubleCheck<>(repositoryFactory) : repositoryFactory;
        // The name is held as a constant provider for the handler's factory.
        Factory nameFactory = (Factory) (this.nameProvider = InstanceFactory.create(name));
        Provider2<RewardedVideoAdLoader> localService = this.serviceProvider;
        Provider2<Context> localContext1 = this.contextProvider;
        Provider2<AdListenerProxy2> localClient2 = this.clientProvider;
        Provider2<Settings2> localSettings1 = this.executorProvider;
        // handlerProvider is built last because its ClientFactory needs the name, service,
        // context, client and settings providers created above.
        Provider2 handlerFactory = new ClientFactory(nameFactory, localService, localContext1, localClient2, localSettings1);
        this.handlerProvider = !(handlerFactory instanceof DoubleCheck) ? new DoubleCheck<>(handlerFactory) : handlerFactory;
    }
}
