/*
 * Creates a new AdapterAdLoader on every get() call from a context, an executor and a network
 * client, each taken from its own provider supplied at construction. Nothing is cached here, so
 * every call queries all three providers again, and whether loaders share their parts depends
 * entirely on what those providers return.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdapterAdLoaderFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<NetworkClient> clientProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        NetworkClient client = this.clientProvider.get();
        return new AdapterAdLoader(context, executor, client);
    }

    public AdapterAdLoaderFactory(final InstanceProvider<Context> contextProvider, final InstanceProvider<Executor> executorProvider, final InstanceProvider<NetworkClient> clientProvider) {
        super();
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
    }
}
