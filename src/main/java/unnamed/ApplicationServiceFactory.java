/*
 * Builds an ApplicationService from four providers given at construction: one each for the
 * context, task scheduler, clock and metrics reporter. Each call to get asks every provider again,
 * in that order, and returns a new service. Any caching therefore depends on the providers
 * themselves.
 */
package unnamed;

import android.content.Context;

public final class ApplicationServiceFactory
implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<TaskScheduler> schedulerProvider;
    public final Provider2<Clock> clockProvider;
    public final Provider2<MetricsReporter> reporterProvider;

    public ApplicationServiceFactory(Provider2<Context> provider, Provider2<TaskScheduler> provider2, Provider2<Clock> provider3, Provider2<MetricsReporter> provider4) {
        this.contextProvider = provider;
        this.schedulerProvider = provider2;
        this.clockProvider = provider3;
        this.reporterProvider = provider4;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        TaskScheduler scheduler = this.schedulerProvider.get();
        Clock clock = this.clockProvider.get();
        MetricsReporter reporter = this.reporterProvider.get();
        return new ApplicationService(context, scheduler, clock, reporter);
    }
}
