/*
 * Abstract accessor for seven app services: store, cache, network, scheduler, analytics, logger
 * and config. Each one is supplied by a subclass.
 */
package unnamed;

public abstract class ServiceLocator2 {

    public abstract ContextActionDispatcher  getStore();

    public abstract ListenerSet getCache();

    public abstract NetworkService getNetwork();

    public abstract SchedulerService  getScheduler();

    public abstract AnalyticsService  getAnalytics();

    public abstract LoggerService getLogger();

    public abstract ConfigService getConfig();
}
