/*
 * Factory whose get builds a new TimeoutSignalProvider on each call. It reads the current integer,
 * context, error info and scheduled executor from their providers, and adds a fresh
 * AdvertisingInfoFetcher and the server config from DaggerHelper.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class TimeoutSignalProviderFactory implements InstanceFactory
{
    public final ValueProvider<Integer> intValueProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ErrorInfo> errorInfoProvider;
    public final ValueProvider<ScheduledExecutorService> executorProvider;

    public TimeoutSignalProviderFactory(final ValueProvider<AdvertisingInfoProvider> advertisingInfoProvider, final ValueProvider<Integer> intValueProvider, final ValueProvider<Context> contextProvider, final ValueProvider<ErrorInfo> errorInfoProvider, final ValueProvider<ScheduledExecutorService> executorProvider, final ValueProvider<Executor> backgroundExecutorProvider) {
        this.intValueProvider = intValueProvider;
        this.contextProvider = contextProvider;
        this.errorInfoProvider = errorInfoProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The integer is unboxed, so a provider that yields null throws NullPointerException here.
        return new TimeoutSignalProvider(new AdvertisingInfoFetcher(), this.intValueProvider.get().intValue(), this.contextProvider.get(), this.errorInfoProvider.get(), this.executorProvider.get(), DaggerHelper.serverConfig());
    }
}
