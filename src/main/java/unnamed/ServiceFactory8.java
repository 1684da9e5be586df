/*
 * Builds a new Engine on each get call. It passes ten values to the Engine constructor: nine taken
 * from the stored providers and one ServerConfig from DaggerHelper.serverConfig().
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Factory for creating Engine instances. */
public final class ServiceFactory8 implements Provider2 {
  public final Provider4<Context> contextProvider;
  public final Provider4<SessionStore2> sessionStoreProvider;
  public final Provider4<ObjectFactory> httpClientProvider;
  /**
   * timeSourceProvider supplies the ConfigStore, logSinkProvider the ComponentBundle,
   * retryPolicyProvider the AdSettings and httpClientProvider the ObjectFactory.
   */
  public final Provider4<ConfigStore> timeSourceProvider;
  public final Provider4<ComponentBundle> logSinkProvider;
  public final Provider4<Clock> clockProvider;
  public final Provider4<AdSettings> retryPolicyProvider;
  public final Provider4<Config> configProvider;
  public final Provider4<ScheduledExecutorService> directExecutorProvider;

  public ServiceFactory8(
      Provider4<Context> contextProvider,
      Provider4<SessionStore2> sessionStoreProvider,
      Provider4<ObjectFactory> httpClientProvider,
      Provider4<ConfigStore> timeSourceProvider,
      Provider4<ComponentBundle> logSinkProvider,
      Provider4<Clock> clockProvider,
      Provider4<Executor> executorProvider,
      Provider4<AdSettings> retryPolicyProvider,
      Provider4<Config> configProvider,
      Provider4<ScheduledExecutorService> directExecutorProvider) {
    this.contextProvider = contextProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.httpClientProvider = httpClientProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.logSinkProvider = logSinkProvider;
    this.clockProvider = clockProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.configProvider = configProvider;
    this.directExecutorProvider = directExecutorProvider;
  }

  @Override
  public final Object get() {
    // The providers are asked in this order. The Engine arguments follow it: context, session
    // store, object factory, config store, component bundle, clock, server config, ad settings,
    // config and scheduled executor.
    Context instance1 = contextProvider.get();
    SessionStore2 instance2 = sessionStoreProvider.get();
    ObjectFactory instance3 = httpClientProvider.get();
    ConfigStore instance4 = timeSourceProvider.get();
    ComponentBundle instance5 = logSinkProvider.get();
    Clock instance6 = clockProvider.get();
    // The server config comes from a static call rather than a provider, so no constructor
    // argument controls it.
    ServerConfig instance7 = DaggerHelper.serverConfig();
    AdSettings instance8 = retryPolicyProvider.get();
    Config instance9 = configProvider.get();
    ScheduledExecutorService instance10 = directExecutorProvider.get();
    return new Engine(instance1, instance2, instance3, instance4, instance5, instance6, instance7, instance8, instance9, instance10);
  }
}
