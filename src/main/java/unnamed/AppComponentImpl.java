/*
 * Builds a chain of providers from a parent BaseComponent and a Context and String given by the
 * caller. The context and string are wrapped as instance providers. Then the store, cache,
 * repository and handler providers are built in that order, each taking providers made before it
 * plus the parent's providers. The cache, repository and handler factories are wrapped in
 * CachingProvider unless they already are one, and the wrapped instances are the ones passed to
 * later factories.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class AppComponentImpl {
    public final BaseComponent component;
    public Provider4<Context> contextProvider;
    public Provider4<String> nameProvider;
    public Provider4<RequestHandler2<CallFactory, CallResponse>> storeProvider;
    public Provider4<RemoteCallbackRelay> cacheProvider;
    public Provider4<Repository> repositoryProvider;
    public Provider4<ServiceHandler> handlerProvider;

    public AppComponentImpl(final BaseComponent component, final Context context, final String s, final ComponentModule module) {
        this.component = component;
        // requireNonNull throws NullPointerException with this message when the context is null,
        // before any provider is built.
        Objects.requireNonNull(context, "instance cannot be null");
        this.contextProvider = new InstanceProvider<>(context);
        Objects.requireNonNull(s, "instance cannot be null");
        this.nameProvider = new InstanceProvider<>(s);
        this.storeProvider = new AppOpenAdFactory(this.contextProvider, component.kmProvider, component.loaderFactoryProvider);
        final KmProviderFactory cacheFactory = new KmProviderFactory(component.kmProvider);
        Provider4 cacheProvider;
        if ((Object) cacheFactory instanceof CachingProvider) {
            cacheProvider = cacheFactory;
        }
        else {
            cacheProvider = new CachingProvider<>(cacheFactory);
        }
        this.cacheProvider = cacheProvider;
        // Takes the same wrapped cache provider that is stored in cacheProvider and later given to
        // the handler factory.
        final ServiceFactory7 repositoryFactory = new ServiceFactory7(this.contextProvider, component.executorProvider, component.dependencyProvider, this.storeProvider, cacheProvider, DefaultFactoryHolder.instance);
        Provider4 repositoryProvider;
        if ((Object) repositoryFactory instanceof CachingProvider) {
            repositoryProvider = repositoryFactory;
        }
        else {
            repositoryProvider = new CachingProvider<>(repositoryFactory);
        }
        this.repositoryProvider = repositoryProvider;
        final Provider4 handlerFactory = new HiProviderFactory(component.dependencyProvider, this.contextProvider, this.nameProvider, repositoryProvider, this.cacheProvider, component.configProvider);
        this.handlerProvider = !(handlerFactory instanceof CachingProvider) ? new CachingProvider<>(handlerFactory) : handlerFactory;
    }
}
