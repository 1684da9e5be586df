/*
 * Factory that builds a new ConfigurablePresenter on each get(), taking all ten of its
 * dependencies from injected providers. The constructor only stores the providers, so no
 * dependency is resolved until get() runs. Whether two presenters share an instance depends on
 * what each provider returns.
 */
package unnamed;

public final class ViewModelFactory2 implements Provider2 {
    /**
     * One provider per presenter dependency, in the order the presenter's constructor takes them.
     */
    public final Provider4<PresenterConfig> configProvider;
    public final Provider4<PresenterStateStore> stateStoreProvider;
    public final Provider4<ListenerSet> listenerSetProvider;
    public final Provider4<PresenterRepository> repositoryProvider;
    public final Provider4<ListenerMulticaster> listenerMulticasterProvider;
    public final Provider4<AppEventDispatcher> appEventDispatcherProvider;
    public final Provider4<CancellableSubscriber> cancellableSubscriberProvider;
    public final Provider4<PresenterNavigator> navigatorProvider;
    public final Provider4<PresenterTracker> trackerProvider;
    public final Provider4<PresenterScheduler> schedulerProvider;

    /**
     * Arguments are stored as given, with no null checks, so a null provider only shows up as an
     * exception in get().
     */
    public ViewModelFactory2(Provider4<PresenterConfig> configProvider, Provider4<PresenterStateStore> stateStoreProvider, Provider4<ListenerSet> listenerSetProvider, Provider4<PresenterRepository> repositoryProvider, Provider4<ListenerMulticaster> listenerMulticasterProvider, Provider4<AppEventDispatcher> appEventDispatcherProvider, Provider4<CancellableSubscriber> cancellableSubscriberProvider, Provider4<PresenterNavigator> navigatorProvider, Provider4<PresenterTracker> trackerProvider, Provider4<PresenterScheduler> schedulerProvider) {
        this.configProvider = configProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.listenerSetProvider = listenerSetProvider;
        this.repositoryProvider = repositoryProvider;
        this.listenerMulticasterProvider = listenerMulticasterProvider;
        this.appEventDispatcherProvider = appEventDispatcherProvider;
        this.cancellableSubscriberProvider = cancellableSubscriberProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Providers are called in the presenter's parameter order, config first and scheduler
        // last, once per get(), so each presenter receives freshly requested dependencies.
        return new ConfigurablePresenter((PresenterConfig) this.configProvider.get(), (PresenterStateStore) this.stateStoreProvider.get(), (ListenerSet) this.listenerSetProvider.get(), (PresenterRepository) this.repositoryProvider.get(), (ListenerMulticaster) this.listenerMulticasterProvider.get(), (AppEventDispatcher) this.appEventDispatcherProvider.get(), (CancellableSubscriber) this.cancellableSubscriberProvider.get(), (PresenterNavigator) this.navigatorProvider.get(), (PresenterTracker) this.trackerProvider.get(), (PresenterScheduler) this.schedulerProvider.get());
    }
}
