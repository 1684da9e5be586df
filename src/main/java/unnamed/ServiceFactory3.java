/*
 * Provider that assembles a new AnalyticsTracker on each get call from five injected providers,
 * asking each of them again every time.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory3 implements Provider2 {
    public final Provider4<Context> contextProvider;
    public final Provider4<NetworkClient> clientProvider;
    public final Provider4<ServerConfig> serverConfigProvider;
    public final Provider4<AppInfo> appInfoProvider;
    public final Provider4<UserInfo> userInfoProvider;

    @Override
    public final Object get() {
        // Argument order here differs from the field declaration order: user info is passed third,
        // before server config and app info, and the constructor parameters follow this same
        // order, so swapping them silently miswires the tracker.
        return new AnalyticsTracker(this.contextProvider.get(), this.clientProvider.get(), this.userInfoProvider.get(),
                this.serverConfigProvider.get(), this.appInfoProvider.get());
    }

    public ServiceFactory3(Provider4<Context> contextProvider, Provider4<NetworkClient> clientProvider,
            Provider4<UserInfo> userInfoProvider, Provider4<ServerConfig> serverConfigProvider,
            Provider4<AppInfo> appInfoProvider)
    {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.userInfoProvider = userInfoProvider;
        this.serverConfigProvider = serverConfigProvider;
        this.appInfoProvider = appInfoProvider;
    }
}
