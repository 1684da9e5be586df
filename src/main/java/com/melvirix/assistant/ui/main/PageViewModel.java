/*
 * Base view model for a searchable paged page: it keeps the last list request (page key and search
 * text) and the last totals search in two BehaviorSubjects and combines each with the selected
 * connection set. observeList3 and observeTotals2 bind a pipeline to a shared LiveData and push a
 * request only when it differs from the last one, while submitListRequest, submitTotalsRequest and
 * load push requests every time. Subclasses supply the data source, the totals stream and the set
 * comparison. The pipelines' subscriptions go to the view model's disposables, and onCleared
 * invalidates the data source of the last shown list.
 */
package com.melvirix.assistant.ui.main;

import androidx.lifecycle.LiveData;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import unnamed.AbstractPagingSource;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import io.reactivex.Completable;
import kotlin.reflect.KClass;
import unnamed.CombinedResultMapper;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import unnamed.CountSetMapper;
import unnamed.DatabaseMediator;
import io.reactivex.disposables.Disposable;
import unnamed.EmptyLiveDataFactory;
import io.reactivex.Flowable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ListQueryMapper;
import unnamed.ListSuccessConsumer;
import unnamed.ListSwitchMapper;
import unnamed.LiveDataSuccessConsumer;
import unnamed.NewInstanceSupplier;
import unnamed.PageChangeFilter;
import unnamed.PageErrorConsumer;
import unnamed.PageRefreshConsumer;
import unnamed.PageSubscribeLoadingConsumer;
import androidx.paging.PagedList;
import kotlin.Pair;
import io.reactivex.Single;
import unnamed.Result2;
import unnamed.SuccessOnCompleteSetter;
import unnamed.FailureOnErrorSetter;
import io.reactivex.Scheduler;
import unnamed.SearchQueryMapper;
import unnamed.TotalsErrorConsumer;
import unnamed.TotalsLoadingConsumer;
import unnamed.TotalsSuccessConsumer;
import unnamed.TotalsQueryMapper;
import kotlin.jvm.functions.Function2;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.BackpressureStrategy;
import androidx.paging.DataSource;
import unnamed.BackgroundExecutor;
import unnamed.MainThreadExecutor;
import unnamed.AppUtilsKt;
import timber.log.Timber;
import unnamed.RxPositionalSource;

/**
 * V - item in data list
 * T - extra totals data item
 */
abstract public class PageViewModel<V, T> extends BaseViewModel {

    /**
     * Created on the first getListData call and then shared by every observeList3 call, so all
     * observers of the list see the same results.
     */
    public final Lazy<MutableLiveData<Result2<PagedList<V>>>> listDataHolder = LazyKt.lazy(NewInstanceSupplier.INSTANCE);

    /**
     * Created on the first getTotalsData call and shared by every observeTotals2 call.
     */
    public final Lazy<MutableLiveData<Result2<BundleWrapper<T>>>> totalsDataHolder = LazyKt.lazy(EmptyLiveDataFactory.INSTANCE);

    public final DatabaseMediator databaseMediator;
    public final KClass<?> invalidationEvent;

    public boolean hasConnectionChanged;

    public final ConnectionSelectionManager connectionManager;

    /**
     * Holds the last (page key, search query) pair; as a BehaviorSubject it hands that pair to the
     * list pipeline when it subscribes, and load can send it again.
     */
    public final BehaviorSubject<Pair<Integer, String>> listRequests;
    /**
     * Holds the last totals search text, replayed to the totals pipeline the same way.
     */
    public final BehaviorSubject<String> totalsRequests;

    /**
     * Bits 2 and 4 of {@code defaultsMask} take the connection manager and the database mediator
     * from the application component instead of the given arguments.
     */
    public PageViewModel(KClass dataInvalidationEvent, ConnectionSelectionManager connectionManager,
                         DatabaseMediator databaseMediator, int defaultsMask) {
        super();
        ConnectionSelectionManager manager;
        // Example: defaultsMask 6 replaces both arguments, 2 only the manager, 0 keeps both; a
        // replaced argument may be null because the null checks below run on the chosen values.
        if ((defaultsMask & 2) != 0) {
            AppComponent component = AppComponentHolder.component;
            // If the application component was never set, this throws rather than passing a null
            // manager on.
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            manager = component.getComponents().getConnectionManager();
        } else {
            manager = connectionManager;
        }
        DatabaseMediator mediator = databaseMediator;
        if ((defaultsMask & 4) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            mediator = component.getComponents().getDatabaseMediator();
        }
        Intrinsics.checkNotNullParameter(dataInvalidationEvent, "invalidationEvent");
        Intrinsics.checkNotNullParameter(manager, "connectionManager");
        Intrinsics.checkNotNullParameter(mediator, "databaseMediator");
        this.invalidationEvent = dataInvalidationEvent;
        this.connectionManager = manager;
        this.databaseMediator = mediator;

        BehaviorSubject<Pair<Integer, String>> listRequests = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(listRequests, "create<Pair<Int, String>>()");
        this.listRequests = listRequests;

        BehaviorSubject<String> totalsRequests = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(totalsRequests, "create<String>()");
        this.totalsRequests = totalsRequests;
    }

    public abstract Single<AbstractPagingSource<V>> provideDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                                                              int initialPageKey, String searchQuery);

    public abstract boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldSet,
                                         ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newSet);

    /**
     * Emits mapperFunc(set, request) whenever the selected connection set changes (as filtered by
     * PageChangeFilter) or a new request arrives; combineLatest emits nothing until both sources
     * have emitted once, so no load starts before the first request. Requests are moved to the io
     * scheduler, and LATEST backpressure keeps only the newest value when downstream lags.
     */
    public final <T, R> Flowable<R> combineWithConnection(BehaviorSubject<T> processor,
                                                          Function2<? super ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, ? super T, ? extends R> mapperFunc) {
        Flowable combined = Flowable.combineLatest(
            connectionManager.connectionSetSubject.distinctUntilChanged(new PageChangeFilter(this)).toFlowable(BackpressureStrategy.LATEST),
            processor.observeOn(AppSchedulers.io).toFlowable(BackpressureStrategy.LATEST),
            new CombinedResultMapper(mapperFunc));
        Intrinsics.checkNotNullExpressionValue(combined,
                "combineLatest(\n            connectionManager.observeSelectedSet()\n                .distinctUntilChanged { (previous), (current) ->\n                    compareSets(previous, current).also { hasConnectionChanged = !it }\n                },\n            processor\n                .observeOn(ioScheduler),\n            BiFunction<Optional<ConnectionSet>, T, R> { (set), value -> mapperFunc(set, value) }\n        )");
        return combined;
    }

    public final MutableLiveData<Result2<PagedList<V>>> getListData() {
        return listDataHolder.getValue();
    }

    public final MutableLiveData<Result2<BundleWrapper<T>>> getTotalsData() {
        return totalsDataHolder.getValue();
    }

    public abstract Flowable<BundleWrapper<T>> createTotalsSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchQuery);

    /**
     * Runs the subclass's createListSource once for the current connection set and reports
     * progress on a new LiveData for each call; the work runs on io and its results arrive on the
     * main thread, and the subscription is kept in the view model's disposables.
     */
    public final LiveData<Result2<Object>> observeCount(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        MutableLiveData<Result2<Object>> listData = new MutableLiveData<>();
        Disposable it = AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet()).flatMapCompletable(new CountSetMapper(this, searchQuery)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new LiveDataSuccessConsumer(listData)).subscribe(
            new SuccessOnCompleteSetter(listData),
            new FailureOnErrorSetter(listData));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(it, "it");
        disposables[0] = it;
        this.addDisposables(disposables);
        return listData;
    }

    public abstract Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchQuery, int initialPageKey);

    /**
     * Binds the list pipeline to the shared list LiveData, then sends the request only if it
     * differs from the last one sent.
     */
    public final LiveData<Result2<PagedList<V>>> observeList3(int initialPageKey, String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        MutableLiveData<Result2<PagedList<V>>> listData = getListData();

        // Reference to the list pipeline, started when the live data gets bound
        final class ObserveListTask extends FunctionReferenceImpl implements Function0 {
            @Override
            public Object invoke() {
                // receiver is the view model given to the constructor, so the pipeline acts on the
                // model that created it.
                PageViewModel model = (PageViewModel) this.receiver;
                Flowable combined = model.combineWithConnection(model.listRequests, ListQueryMapper.INSTANCE);
                Scheduler mainThread = AppSchedulers.main;
                // PageRefreshConsumer runs on the main thread for each combined request, before
                // the load moves back to io.
                Flowable loading = combined.observeOn(mainThread).doOnNext(new PageRefreshConsumer(model));
                Scheduler io = AppSchedulers.io;
                // switchMap drops the load of an older request as soon as a newer one arrives, so
                // only the newest request's list reaches ListSuccessConsumer;
                // PageSubscribeLoadingConsumer runs once, when the pipeline is subscribed.
                Disposable it = loading.observeOn(io).switchMap(new ListSwitchMapper(model)).subscribeOn(io).observeOn(mainThread).doOnSubscribe(new PageSubscribeLoadingConsumer(model))
                        .subscribe(new ListSuccessConsumer(model), new PageErrorConsumer(model));
                Disposable[] disposables = new Disposable[1];
                Intrinsics.checkNotNullExpressionValue(it, "it");
                disposables[0] = it;
                model.addDisposables(disposables);
                Intrinsics.checkNotNullExpressionValue(it,
                        "observeChanges(listProcessor) { set, (initialPageKey, searchQuery) ->\n            Triple(set, initialPageKey, searchQuery)\n        }\n            .observeOn(mainThread)\n            .doOnNext {\n                listData.value = State.Loading(listData.value?.data)\n            }\n            .observeOn(ioScheduler)\n            .switchMap { (set, initialPageKey, searchQuery) ->\n                validSetOrError(set)\n                    .flatMap { createDataSource(it, initialPageKey, searchQuery) }\n                    .doOnSuccess { observeDatabaseChanges(it) }\n                    .map { buildPagedList(it) }\n                    .toFlowable()\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                listData.value = State.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> listData.value = State.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        listData.value = State.Failure(\n                            error,\n                            if (!hasConnectionChanged) listData.value?.data else null\n                        )\n                    }\n                }\n            }, {\n                Timber.e(it)\n                listData.value = State.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
                return it;
            }

            public ObserveListTask(PageViewModel<V, T> model) {
                super(0, model, PageViewModel.class, "observeList",
                        "observeList()Lio/reactivex/disposables/Disposable;", 0);
            }
        }
        // listRequests replays its last value, so the pipeline receives the latest request
        // whenever it subscribes, whether that request was sent before or after binding.
        bindLiveData(listData, new ObserveListTask(this));

        Pair<Integer, String> it = listRequests.getValue();
        // Example: with (0, "shoes") last sent, calling again with (0, "shoes") sends nothing and
        // the current list stays, while (1, "shoes") or (0, "boots") sends a new pair.
        if (it == null || ((Number) it.getFirst()).intValue() != initialPageKey || !Intrinsics.areEqual(it.getSecond(), searchQuery)) {
            listRequests.onNext(new Pair<>(initialPageKey, searchQuery));
        }

        return listData;
    }

    /**
     * Same pattern as observeList3 for the totals: binds the totals pipeline, then sends the
     * search text only when it differs from the last one.
     */
    public final LiveData<Result2<BundleWrapper<T>>> observeTotals2(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        MutableLiveData<Result2<BundleWrapper<T>>> totalsData = getTotalsData();

        // Reference to the totals pipeline, started when the live data gets bound
        final class ObserveTotalsTask extends FunctionReferenceImpl implements Function0 {
            @Override
            public Object invoke() {
                PageViewModel model = (PageViewModel) this.receiver;
                // There is no observeOn before switchMap, so SearchQueryMapper runs on whichever
                // thread the combined stream emits on; only the results are moved to the main
                // thread.
                Disposable it = model.combineWithConnection(model.totalsRequests, TotalsQueryMapper.INSTANCE).switchMap(new SearchQueryMapper(model))
                        .observeOn(AppSchedulers.main).doOnSubscribe(new TotalsLoadingConsumer(model))
                        .subscribe(new TotalsSuccessConsumer(model), new TotalsErrorConsumer(model));
                Disposable[] disposables = new Disposable[1];
                Intrinsics.checkNotNullExpressionValue(it, "it");
                disposables[0] = it;
                model.addDisposables(disposables);
                Intrinsics.checkNotNullExpressionValue(it,
                        "observeChanges(totalsProcessor) { set, searchQuery -> set to searchQuery }\n            .switchMap { (set, searchQuery) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .flatMap { observeTotals(it, searchQuery) }\n                    .materialize()\n            }\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                totalsData.value = State.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> totalsData.value = State.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        totalsData.value = State.Failure(\n                            error,\n                            if (!hasConnectionChanged) totalsData.value?.data else null\n                        )\n                    }\n                }\n            }, {\n                Timber.e(it)\n                totalsData.value = State.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
                return it;
            }

            public ObserveTotalsTask(PageViewModel<V, T> model) {
                super(0, model, PageViewModel.class, "observeTotals",
                        "observeTotals()Lio/reactivex/disposables/Disposable;", 0);
            }
        }
        bindLiveData(totalsData, new ObserveTotalsTask(this));

        String it = totalsRequests.getValue();
        // Example: with "abc" last sent, calling with "abc" sends nothing, while "ab" sends "ab";
        // before any search has been sent, the value is always sent.
        if (it == null || !Intrinsics.areEqual(it, searchQuery)) {
            totalsRequests.onNext(searchQuery);
        }
        return totalsData;
    }

    /**
     * Asks again for the list and the totals of the last requests (a screen whose view is made
     * again reloads what it showed); nothing happens before the first requests.
     * Called from OrdersFragment.onViewCreated.
     */
    public final void load() {
        // Sending the same value again still reaches the pipelines, because a BehaviorSubject does
        // not filter repeats, so the list reloads at the same page key and search.
        Pair<Integer, String> listRequest = listRequests.getValue();
        if (listRequest != null) {
            listRequests.onNext(listRequest);
        }
        String totalsRequest = totalsRequests.getValue();
        if (totalsRequest != null) {
            totalsRequests.onNext(totalsRequest);
        }
    }

    /** The page size of the lists (createPagedListConfig's default). */
    public static final int PAGE_SIZE = 20;

    /** buildPagedList: pages load on the background executor, callbacks run on the main thread. */
    public final PagedList<V> buildPagedList(AbstractPagingSource<V> source) {
        // Each call wraps the source in a new PagedList with new executor instances.
        return AppUtilsKt.createPagedList(source, new BackgroundExecutor(), new MainThreadExecutor(),
                AppUtilsKt.createPagedListConfig(true, PAGE_SIZE));
    }

    /**
     * The list follows its table (invalidationEvent): the first change after the source is made
     * invalidates it; the screen, told by the source (DataSource.InvalidatedCallback, see
     * PagingManager.setListener), asks for the list again at the page it shows. An
     * RxPositionalSource watches its own tables from its first load (skipping the change it causes
     * itself by storing a network page), so it is not watched twice.
     * Called from ListSwitchMapper (observeList3).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void observeDatabaseChanges(AbstractPagingSource<V> source) {
        // Sources without an invalidation event class are left unwatched as well.
        if (source instanceof RxPositionalSource || invalidationEvent == null) {
            return;
        }
        // firstElement ends the watch after one change, so each source is invalidated at most
        // once; the subscription is handed to the source rather than to the view model.
        Disposable disposable = databaseMediator.observeChanges2((java.util.Set) java.util.Collections.singleton(invalidationEvent), false)
                .firstElement()
                .subscribe(tables -> source.invalidate(), error -> Timber.e((Throwable) error));
        source.addDisposables(disposable);
    }

    /**
     * Always emits, even when the pair equals the last one, so it forces a reload, unlike
     * observeList3, which skips an unchanged pair.
     */
    public final void submitListRequest(int pageIndex, String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.listRequests.onNext(new Pair<>(pageIndex, searchQuery));
    }

    /**
     * Always emits, unlike observeTotals2, so the same search reloads the totals.
     */
    public final void submitTotalsRequest(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.totalsRequests.onNext(searchQuery);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Only the list held in the LiveData's last result is invalidated; a failure result that
        // kept the earlier list still returns it from getData, and with no list nothing happens.
        Result2<PagedList<V>> listData = getListData().getValue();
        PagedList<V> list = listData == null ? null : listData.getData();
        if (list != null) {
            DataSource<?, ?> dataSource = list.getDataSource();
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
    }
}
