/*
 * Factory that builds a new Provider2 on each get call from six injected providers. It asks each
 * provider for one value, in the order the constructor takes them, and passes the values straight
 * to Provider2's constructor.
 */
package unnamed;

import android.content.Context;

public final class HiProviderFactory implements Factory {
  public final Provider<AppComponent3> clientProvider;

  public final Provider<Context> contextProvider;

  public final Provider<String> tokenProvider;

  public final Provider<StoreManager> storeProvider;

  public final Provider<SettingsManager> settingsProvider;

  public final Provider<ConfigStore> cacheProvider;

  public HiProviderFactory(Provider<AppComponent3> clientProvider,
      Provider<Context> contextProvider, Provider<String> tokenProvider,
      Provider<StoreManager> storeProvider, Provider<SettingsManager> settingsProvider,
      Provider<ConfigStore> cacheProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final Object get() {
    // Each provider is queried anew on every call, so the resulting Provider2 holds whatever
    // values the providers return at that moment, not values captured when the factory was built.
    AppComponent3 client = clientProvider.get();
    Context context = contextProvider.get();
    String token = tokenProvider.get();
    StoreManager store = storeProvider.get();
    SettingsManager settings = settingsProvider.get();
    ConfigStore cache = cacheProvider.get();
    return new Provider2(client, context, token, store, settings, cache);
  }
}
