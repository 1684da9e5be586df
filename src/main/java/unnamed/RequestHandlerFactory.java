/*
 * Provider that builds a new HandlerCache, from the ClientOptions its stored provider supplies,
 * each time get is called.
 */
package unnamed;

public final class RequestHandlerFactory implements Provider2 {
    public final Provider4<ClientOptions> provider;

    public RequestHandlerFactory(ServiceDependencies component, Provider4<ClientOptions> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new HandlerCache(this.provider.get());
    }
}
