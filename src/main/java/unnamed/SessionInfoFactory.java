/*
 * Builds a new SessionInfo on every get() call from a server config plus a clock, package info and
 * connection settings read from providers at that moment. The providers are held from
 * construction, and values are gathered in a fixed order: server config, clock, package info,
 * settings.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class SessionInfoFactory implements Provider2 {
    public final Provider4<Clock> appConfigProvider;
    public final Provider4<PackageInfo> packageInfoProvider;
    public final Provider4<ConnectionSettings> accountProvider;

    @Override
    public final Object get() {
        ServerConfig serverConfig;
        Clock clock;
        PackageInfo packageInfo;
        ConnectionSettings connectionSettings;
        serverConfig = DaggerHelper.provideServerConfig();
        // The field named appConfigProvider is the one that supplies the Clock.
        clock = this.appConfigProvider.get();
        packageInfo = this.packageInfoProvider.get();
        connectionSettings = this.accountProvider.get();
        // No result is cached, so each call yields a separate SessionInfo built from whatever the
        // providers return at that time.
        return new SessionInfo(serverConfig, clock, packageInfo, connectionSettings);
    }

    // The server config provider is not kept; the config comes from DaggerHelper instead.
    public SessionInfoFactory(Provider4<ServerConfig> serverConfigProvider, Provider4<Clock> appConfigProvider, Provider4<PackageInfo> packageInfoProvider, Provider4<ConnectionSettings> accountProvider) {
        this.appConfigProvider = appConfigProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.accountProvider = accountProvider;
    }
}
