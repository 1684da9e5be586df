/*
 * A provider that builds a RemoteSessionManager on every get(). It pulls a context, executor,
 * dependency, request handler and callback relay from their providers and pairs them with a
 * SessionConfig. Nothing is cached here, so each call produces a separate manager.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory7 implements Provider2 {
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<Dependency> dependencyProvider;
    public final Provider4<RequestHandler2<CallFactory, CallResponse>> requestHandlerProvider;
    public final Provider4<RemoteCallbackRelay> helperProvider;

    // The session config provider is not used; a new config is created on each call.
    public ServiceFactory7(Provider4<Context> contextProvider, Provider4<Executor> executorProvider, Provider4<Dependency> dependencyProvider, Provider4<RequestHandler2<CallFactory, CallResponse>> requestHandlerProvider, Provider4<RemoteCallbackRelay> helperProvider, Provider4<SessionConfig> sessionConfigProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.dependencyProvider = dependencyProvider;
        this.requestHandlerProvider = requestHandlerProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        // The providers are asked once per call, in this fixed order; whether they hand back
        // shared instances is up to each provider.
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        Dependency dependency = this.dependencyProvider.get();
        RequestHandler2<CallFactory, CallResponse> requestHandler = this.requestHandlerProvider.get();
        RemoteCallbackRelay relay = this.helperProvider.get();
        SessionConfig sessionConfig = new SessionConfig();
        return new RemoteSessionManager(context, executor, dependency, requestHandler, relay, sessionConfig);
    }
}
