/*
 * A factory that builds a ServiceImpl from ten providers. The constructor, or create, stores the
 * providers. Each get call asks every provider for a value and passes the ten values to a new
 * ServiceImpl in a fixed order. Every get therefore constructs a new ServiceImpl; whether its
 * dependencies are shared depends on what the providers return. The arguments to create and to the
 * constructor must stay in the same order as ServiceImpl's parameters. Several are of the same
 * type, and the compiler would not catch a swap between them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory5 implements unnamed.Provider2<ServiceImpl> {
    public final unnamed.Provider4<Executor> executorProvider;
    public final unnamed.Provider4<SessionStore> sessionStoreProvider;
    public final unnamed.Provider4<ApiClient> apiClientProvider;
    public final unnamed.Provider4<ConfigStore> configStoreProvider;
    /**
     * This provider and secondStringProvider differ only by position. Exchanging them still
     * compiles, but it gives ServiceImpl its two strings in the wrong order.
     */
    public final unnamed.Provider4<String> firstStringProvider;
    public final unnamed.Provider4<String> secondStringProvider;
    public final unnamed.Provider4<Context> contextProvider;
    public final unnamed.Provider4<Settings2> settingsProvider;
    public final unnamed.Provider4<TimestampProvider> timestampProvider;
    public final unnamed.Provider4<ObjectFactory> objectFactoryProvider;

    public ServiceFactory5(unnamed.Provider4<Executor> executorProvider, unnamed.Provider4<SessionStore> sessionStoreProvider, unnamed.Provider4<ApiClient> apiClientProvider, unnamed.Provider4<ConfigStore> configStoreProvider, unnamed.Provider4<String> firstStringProvider, unnamed.Provider4<String> secondStringProvider, unnamed.Provider4<Context> contextProvider, unnamed.Provider4<Settings2> settingsProvider, unnamed.Provider4<TimestampProvider> timestampProvider, unnamed.Provider4<ObjectFactory> objectFactoryProvider) {
        this.executorProvider = executorProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.apiClientProvider = apiClientProvider;
        this.configStoreProvider = configStoreProvider;
        this.firstStringProvider = firstStringProvider;
        this.secondStringProvider = secondStringProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.timestampProvider = timestampProvider;
        this.objectFactoryProvider = objectFactoryProvider;
    }

    /**
     * Does the same as the constructor; it exists so that callers can build the factory through a
     * static method.
     */
    public static ServiceFactory5 create(unnamed.Provider4<Executor> executorProvider, unnamed.Provider4<SessionStore> sessionStoreProvider, unnamed.Provider4<ApiClient> apiClientProvider, unnamed.Provider4<ConfigStore> configStoreProvider, unnamed.Provider4<String> firstStringProvider, unnamed.Provider4<String> secondStringProvider, unnamed.Provider4<Context> contextProvider, unnamed.Provider4<Settings2> settingsProvider, unnamed.Provider4<TimestampProvider> timestampProvider, unnamed.Provider4<ObjectFactory> objectFactoryProvider) {
        return new ServiceFactory5(executorProvider, sessionStoreProvider, apiClientProvider, configStoreProvider, firstStringProvider, secondStringProvider, contextProvider, settingsProvider, timestampProvider, objectFactoryProvider);
    }

    @Override // unnamed.Provider2
    public final ServiceImpl get() {
        // The providers are queried in field order on every call, so any side effect of a
        // provider's get happens each time a ServiceImpl is requested.
        return new ServiceImpl(this.executorProvider.get(), this.sessionStoreProvider.get(), this.apiClientProvider.get(), this.configStoreProvider.get(), this.firstStringProvider.get(), this.secondStringProvider.get(), this.contextProvider.get(), this.settingsProvider.get(), this.timestampProvider.get(), this.objectFactoryProvider.get());
    }
}
