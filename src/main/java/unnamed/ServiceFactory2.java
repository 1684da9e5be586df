/*
 * Provider that builds a new ConfigStoreService on every get call, resolving the context, config
 * store and component providers at that moment and taking the executor from
 * DaggerHelper.provideExecutor(); no instance is kept between calls.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements Provider2 {
    public final Provider4<ComponentProvider3> clientProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<ConfigStore> storageProvider;

    public ServiceFactory2(Provider4<Context> contextProvider, Provider4<ConfigStore> storageProvider, Provider4<ComponentProvider3> clientProvider, Provider4<Executor> executor) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        return new ConfigStoreService(contextProvider.get(), storageProvider.get(), clientProvider.get(), DaggerHelper.provideExecutor());
    }
}
