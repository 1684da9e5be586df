package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.main.navigation.NavigationMenu;
import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.Completable;

/**
 * Swipe-to-refresh handler for the navigation menu. It logs the gesture, refreshes data, reloads
 * every connection set, and reports progress through a LiveData that the main fragment observes.
 */
public final class NavigationMenuRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NavigationMenu menu;

    public NavigationMenuRefreshListener(NavigationMenu menu) {
        this.menu = menu;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NavigationMenu menu = this.menu;
        Intrinsics.checkNotNullParameter(menu, "this$0");
        AppComponent appComponent = Injector.component;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // The swipe is logged before any work starts, so it is recorded even when the refresh
        // later fails.
        appComponent.getComponents().getAnalytics().logContent(ContentType.SWIPED_REFRESH_CONNECTIONS);
        NavigationMenuViewModel model = menu.getViewModel();
        Objects.requireNonNull(model);
        // This one holder receives the loading, success and error states, and
        // RefreshResultObserver reads them from it.
        MutableLiveData result = new MutableLiveData<>();
        Flowable refresh = model.dataRepository.refresh();
        Completable reload = model.connectionsRepository.getSets().flatMapCompletable(new ReloadConnectionsFunction(model));
        Intrinsics.checkNotNullExpressionValue(reload,
                "connectionsRepository.getSets()\n            .flatMapCompletable { sets ->\n                val failedToLoad = mutableListOf<DbConnectionState>()\n\n                Flowable.fromIterable(sets)\n                    .flatMap({ set ->\n                        connectionsRepository.loadBundleSafely(set.first.id, set.first.url, set.first.userName, set.first.passwordHash, set.second, set.third)\n                            .doOnSuccess { bundle ->\n                                bundle.first.third.issues.remove(DbConnectionState.Issue.FAILED_TO_CONNECT)\n                            }\n                            .doOnError {\n                                Timber.w(it)\n                                failedToLoad.add(set.third.apply { issues.add(DbConnectionState.Issue.FAILED_TO_CONNECT) })\n                            }\n                            .flatMap { bundle ->\n                                if (!bundle.first.third.issues.contains(DbConnectionState.Issue.FAILED_TO_CONNECT)) {\n                                    connectionsRepository.updateNotificationsSettings(null, bundle.first, Injector.component.components.appPreferences.fcmToken)\n                                        .toSingleDefault(bundle)\n                                } else {\n                                    Single.just(bundle)\n                                }\n                            }\n                            .toFlowable()\n                            .materialize()\n                            .subscribeOn(ioScheduler)\n                    }, true, 16)\n                    .collect({ mutableListOf<ConnectionBundle>() }, { list, item ->\n                        if (item.isOnNext) {\n                            list.add(item.value!!)\n                        }\n                    })\n                    .flatMapCompletable { reloaded ->\n                        connectionsRepository.updateStates(failedToLoad)\n                            .andThen(connectionsRepository.updateBundles(reloaded))\n                            .andThen(connectionsRepository.loadAndSaveExtraSettings(reloaded.map { it.first }))\n                    }\n            }");
        Flowable reloadStream;
        // A fusible reload becomes a stream directly, and any other reload is wrapped. Both paths
        // yield an EventStream that can be concatenated.
        if (reload instanceof StreamFusible) {
            reloadStream = ((StreamFusible) reload).fuseToStream();
        } else {
            reloadStream = new CompletableToStream<>(reload);
        }
        Objects.requireNonNull(reloadStream, "other is null");
        // Concatenation runs the data refresh first and starts the connection reload only after
        // it. Each emission then goes through ConnectionsRefreshStep.
        Completable completable = new ConcatWithStream<>(refresh, reloadStream).flatMapCompletable(new ConnectionsRefreshStep(model));
        ErrorHandler errorHandler = model.errorHandler;
        Objects.requireNonNull(errorHandler);
        // Work runs on the io scheduler and results arrive on the ui scheduler. Errors pass
        // through the view model's error handler before ErrorStateConsumer, and loading is posted
        // at subscribe time.
        Disposable disposable = completable.compose(new ErrorHandlerTransformer(errorHandler))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.ui)
                .doOnSubscribe(new LoadingStateConsumer(result))
                .subscribe(new ResultSignalRunnable(result), new ErrorStateConsumer(result));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        // The view model takes ownership of the subscription, so its lifetime follows the model,
        // not this listener.
        disposables[0] = disposable;
        model.addDisposables(disposables);
        LifecycleOwner owner = menu.mainFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "mainFragment.viewLifecycleOwner");
        // Observation is bound to the fragment's view lifecycle owner rather than to the fragment
        // itself.
        LiveDataExtensions.observe(result, owner, new RefreshResultObserver(menu));
    }
}
