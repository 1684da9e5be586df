/*
 * Builds a future of LocationSignals from the device location. When the enabled flag is off or the
 * connection settings are not synced, it starts from an already-completed null location. Otherwise
 * it asks the location source, bounds that request with a timeout read from the settings store,
 * and passes any Throwable to LocationFallback on the error executor. The location then goes
 * through LocationSignalsMapper on the scheduled executor and is wrapped into LocationSignals on
 * the result executor.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.location.Location;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class LocationSignalsTask implements FlowProvider<LocationSignals>
{

    public LocationSource locationProvider;
    public ScheduledExecutorService executor;
    public ConnectionSettings settings;
    public ApplicationInfo appInfo;
    public Clock timeouts;

    public LocationSignalsTask(final LocationSource locationProvider, final ScheduledExecutorService executor, final ConnectionSettings connectionSettings, final ApplicationInfo applicationInfo, final Clock clock)
    {
        this.locationProvider = locationProvider;
        this.executor = executor;
        this.settings = connectionSettings;
        this.appInfo = applicationInfo;
        this.timeouts = clock;
    }

    @Override
    public final ListenableFuture2<LocationSignals> getFlow()
    {
        ListenableFuture2<Location> immediateFuture;
        final boolean booleanValue = LocationSignalFlags.enabled.get().booleanValue();
        // The null location in this branch still runs through both transforms, so the mapper must
        // accept null.
        if (!booleanValue || !this.settings.isSynced())
        {
            immediateFuture = Futures2.immediateFuture(null);
        }
        else
        {
            final LocationSource locationSomething = this.locationProvider;
            final ApplicationInfo info = this.appInfo;
            immediateFuture = locationSomething.getLocation(info);

            final PrefKey<Long> timeoutKey = PrefKeys.LOCATION_TIMEOUT_MS;
            // The timeout is in milliseconds. A value of 2000 fails the location future if no fix
            // arrives within 2 seconds.
            final long longValue = SettingsHolder.instance.store.get(timeoutKey).longValue();

            final ScheduledExecutorService executorService = this.executor;
            final ListenableFuture2<Location> listenableFuture =
                    Futures2.withTimeout(immediateFuture, longValue, TimeUnit.MILLISECONDS, executorService);
            final Class<Throwable> type = Throwable.class;
            final LocationFallback func = LocationFallback.INSTANCE;
            // Catching Throwable covers both the timeout and provider failures, so neither reaches
            // the transforms as an error.
            immediateFuture = Futures2.catching(listenableFuture, type, func, ExecutorPool.errorExecutor);
        }
        final ScheduledExecutorService backgroundExecutor = this.executor;
        // The mapper gets a reference to this task as well as the location.
        final LocationSignalsMapper function = new LocationSignalsMapper(this);
        final ListenableFuture2<Object> transformedFuture = Futures2.transform(immediateFuture, function, backgroundExecutor);
        final ListenableFuture2<LocationSignals> responseFuture = Futures2.transform(transformedFuture, LocationSignals::new, ExecutorPool.resultExecutor);
        return responseFuture;
    }
}
