/*
 * Builds a new LocationSignalsTask on each get() call from five injected providers: config, a
 * scheduled executor, connection settings, application info and a clock. Nothing is cached here,
 * so each call asks every provider again and returns a fresh task.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory9 implements Provider2 {
    public final Provider4<ConfigHolder> configProvider;
    public final Provider4<ScheduledExecutorService> executorProvider;
    public final Provider4<ConnectionSettings> clientProvider;
    public final Provider4<ApplicationInfo> applicationInfoProvider;
    public final Provider4<Clock> settingsProvider;

    /**
     * The Clock provider is kept as settingsProvider and the ConnectionSettings provider as
     * clientProvider; both pass through unchanged.
     */
    public ServiceFactory9(Provider4<ConfigHolder> configProvider, Provider4<ScheduledExecutorService> executorProvider, Provider4<ConnectionSettings>
            clientProvider, Provider4<ApplicationInfo> applicationInfoProvider, Provider4<Clock> settingsProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.applicationInfoProvider = applicationInfoProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ServiceFactory9 create(Provider4<ConfigHolder> configProvider, Provider4<ScheduledExecutorService> executorProvider, Provider4<ConnectionSettings> clientProvider, Provider4<ApplicationInfo> applicationInfoProvider, Provider4<Clock> settingsProvider) {
        return new ServiceFactory9(configProvider, executorProvider, clientProvider, applicationInfoProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        // Providers are read in constructor order and their values are passed in that same order,
        // so any reordering here must match the LocationSignalsTask constructor.
        return new LocationSignalsTask(this.configProvider.get(),
                this.executorProvider.get(), this.clientProvider.get(), this.applicationInfoProvider.get(), this.settingsProvider
                .get());
    }
}
