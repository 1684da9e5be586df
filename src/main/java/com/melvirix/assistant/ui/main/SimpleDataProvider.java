/*
 * Base view model for a paged list that belongs to one entity id: it keeps the last (page key,
 * entity id) request in a BehaviorSubject and combines it with the selected connection set,
 * passing a set on only when areSetsEqual says it changed. Each combined pair goes through
 * PageResultMapper to a notification carrying a PagedList, published as Success on a shared
 * LiveData, while errors publish Failure with the last list kept. A source watched through
 * observeDatabaseChanges is invalidated on its table's first change, and the last request is sent
 * again. onCleared and clearLoadingState invalidate the data source of the shown list.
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
import io.reactivex.Completable;
import kotlin.reflect.KClass;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import unnamed.DatabaseMediator;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PageKeyMapper;
import unnamed.PageResultMapper;
import unnamed.DataRefreshConsumer;
import androidx.paging.PagedList;
import kotlin.Pair;
import io.reactivex.Single;
import unnamed.Result2;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import androidx.paging.DataSource;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import java.util.Collections;
import unnamed.AppUtilsKt;
import unnamed.BackgroundExecutor;
import unnamed.BundleWrapper;
import timber.log.Timber;
import unnamed.MainThreadExecutor;
import kotlin.Unit;

public abstract class SimpleDataProvider<V> extends BaseViewModel {

    /**
     * Built on the first getListData call; every observeList2 call returns this same instance.
     */
    public final Lazy<MutableLiveData<Result2<PagedList<V>>>> listDataHolder = LazyKt.lazy(MutableLiveData::new);

    public final KClass<?> listInvalidationEvent;

    public final ConnectionSelectionManager connectionManager;
    public final DatabaseMediator databaseMediator;

    /**
     * Last (page key, entity id) pair, replayed to the pipeline when it subscribes and sent again
     * after a table change.
     */
    public final BehaviorSubject<Pair<Integer, Long>> listRequests;

    public abstract Single<AbstractPagingSource<V>> provideDataSource2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                                                               int initialPageKey, long entityId);

    public abstract Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long entityId, int initialPageKey);

    public abstract boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldSet,
                                         ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newSet);

    /**
     * Bits 2 and 4 of {@code defaultsMask} take the connection manager and the database mediator
     * from the application component instead of the given arguments.
     */
    public SimpleDataProvider(KClass listInvalidationEvent, ConnectionSelectionManager connectionManager,
                              DatabaseMediator databaseMediator, int defaultsMask) {
        super();
        ConnectionSelectionManager manager;
        // Example: defaultsMask 6 replaces both arguments, 2 only the manager, 0 keeps both; the
        // null checks below run on the chosen values.
        if ((defaultsMask & 2) != 0) {
            AppComponent component = AppComponentHolder.component;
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
        Intrinsics.checkNotNullParameter(listInvalidationEvent, "listInvalidationEvent");
        Intrinsics.checkNotNullParameter(manager, "connectionManager");
        Intrinsics.checkNotNullParameter(mediator, "databaseMediator");
        this.listInvalidationEvent = listInvalidationEvent;
        this.connectionManager = manager;
        this.databaseMediator = mediator;
        BehaviorSubject<Pair<Integer, Long>> listRequests = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(listRequests, "create<Pair<Int, Long>>()");
        this.listRequests = listRequests;
    }

    public final MutableLiveData<Result2<PagedList<V>>> getListData() {
        return listDataHolder.getValue();
    }

    /**
     * Runs createListSource once for the current connection set and entity on io, posting Loading,
     * then Success or Failure to a new LiveData on the main thread; Success carries Unit, not
     * data.
     */
    public final LiveData<Result2<Object>> observeCount(long entityId) {
        MutableLiveData<Result2<Object>> listLiveData = new MutableLiveData<>();
        // The list source is prepared for the first page (createListSource's last argument is the
        // page size: ProductCombinationsViewModel loads that many combinations).
        Disposable it = AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet())
                .flatMapCompletable(set -> createListSource(set, entityId, PAGE_SIZE))
                .subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main)
                .doOnSubscribe(disposable -> listLiveData.setValue(new Result2.Loading<>()))
                .subscribe(
            () -> listLiveData.setValue(new Result2.Success<>(Unit.INSTANCE)),
            error -> listLiveData.setValue(new Result2.Failure<>(error)));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(it, "it");
        disposables[0] = it;
        this.addDisposables(disposables);
        return listLiveData;
    }

    /**
     * Here the request is sent before the pipeline is bound, and nothing is lost because
     * listRequests replays its last value on subscribe. Example: with (0, 42) last sent, calling
     * with (0, 42) sends nothing, while (0, 7) sends a new pair.
     */
    public final LiveData<Result2<PagedList<V>>> observeList2(int initialPageKey, long entityId) {
        Pair<Integer, Long> it = listRequests.getValue();
        if (it == null || ((Number) it.getFirst()).intValue() != initialPageKey || ((Number) it.getSecond()).longValue() != entityId) {
            listRequests.onNext(new Pair<>(initialPageKey, entityId));
        }

        MutableLiveData<Result2<PagedList<V>>> listData = getListData();

        // Reference to the list pipeline, started when the live data gets bound
        final class ObserveListTask extends FunctionReferenceImpl implements Function0 {
            @Override
            public Object invoke() {
                SimpleDataProvider<V> model = (SimpleDataProvider<V>) this.receiver;
                // The selected set passes on only when areSetsEqual says it changed, before it is
                // combined with the requests.
                Observable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> selectedSets =
                        model.connectionManager.connectionSetSubject.distinctUntilChanged(model::isSameSet);
                Observable<Pair<Integer, Long>> requests = model.listRequests;
                Scheduler io = AppSchedulers.io;
                // Unchecked: PageResultMapper is a raw Function (a Flowable of Notification<PagedList<V>>).
                Flowable<io.reactivex.Notification<PagedList<V>>> lists = Observable.combineLatest(selectedSets, requests.observeOn(io), PageKeyMapper.instance::apply)
                        .toFlowable(BackpressureStrategy.LATEST)
                        .switchMap(new PageResultMapper(model));
                Disposable disposable = lists.subscribeOn(io)
                        .observeOn(AppSchedulers.main).doOnSubscribe(new DataRefreshConsumer(model)::accept)
                        .subscribe(notification -> {
                            // Completion notifications are ignored, so the LiveData keeps the last
                            // Success or Failure.
                            if (notification.isOnNext()) {
                                listData.setValue(new Result2.Success<>(notification.getValue()));
                            } else if (notification.isOnError()) {
                                Throwable error = notification.getError();
                                Timber.w(error);
                                Result2<PagedList<V>> last = listData.getValue();
                                // The failure still carries the last list, or null if none was
                                // shown, so the screen can keep what it had.
                                listData.setValue(new Result2.Failure<>(error, last == null ? null : last.getData()));
                            }
                        }, error -> {
                            Timber.e(error);
                            // An error that ends the whole pipeline publishes a Failure without
                            // data.
                            listData.setValue(new Result2.Failure<>(error));
                        });
                Disposable[] disposables = new Disposable[1];
                Intrinsics.checkNotNullExpressionValue(disposable, "it");
                disposables[0] = disposable;
                model.addDisposables(disposables);
                Intrinsics.checkNotNullExpressionValue(disposable,
                        "combineLatest(\n            connectionManager.observeSelectedSet()\n                .distinctUntilChanged { (previous), (current) -> compareSets(previous, current) },\n            listProcessor\n                .observeOn(ioScheduler),\n            BiFunction<Optional<ConnectionSet>, Pair<Int, Long>, Triple<ConnectionSet?, Int, Long>> { (set), (initialPageKey, entityId) ->\n                Triple(set, initialPageKey, entityId)\n            }\n        )\n            .switchMap { (set, initialPageKey, entityId) ->\n                validSetOrError(set)\n                    .flatMap { provideDataSource(it, initialPageKey, entityId) }\n                    .doOnSuccess { observeDatabaseChanges(it) }\n                    .map { buildPagedList(it) }\n                    .toFlowable()\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                listData.value = State.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> listData.value = State.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        listData.value = State.Failure(error, listData.value?.data)\n                    }\n                }\n            }, {\n                Timber.e(it)\n                listData.value = State.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
                return disposable;
            }

            public ObserveListTask(SimpleDataProvider<V> provider) {
                super(0, provider, SimpleDataProvider.class, "observeList",
                        "observeList()Lio/reactivex/disposables/Disposable;", 0);
            }
        }
        bindLiveData(listData, new ObserveListTask(this));
        return listData;
    }

    /** The page size of the lists (createPagedListConfig's default). */
    public static final int PAGE_SIZE = 20;

    /** distinctUntilChanged's comparer: two selected sets count as the same when areSetsEqual says so. */
    public final boolean isSameSet(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> previous,
                                   BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> current) {
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldSet = previous == null ? null : previous.value;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newSet = current == null ? null : current.value;
        // Example: null then null counts as the same; null then a set, or a set then null, counts
        // as changed; two sets go to areSetsEqual.
        if (oldSet == null || newSet == null) {
            return oldSet == newSet;
        }
        return areSetsEqual(oldSet, newSet);
    }

    /** buildPagedList: pages load on the background executor, callbacks run on the main thread. */
    public final PagedList<V> buildPagedList(AbstractPagingSource<V> source) {
        return AppUtilsKt.createPagedList(source, new BackgroundExecutor(), new MainThreadExecutor(),
                AppUtilsKt.createPagedListConfig(true, PAGE_SIZE));
    }

    /**
     * The list follows its table (listInvalidationEvent): the first change after the source is
     * made invalidates it and asks for the list again, so a new source reads the changed rows.
     */
    public final void observeDatabaseChanges(AbstractPagingSource<V> source) {
        // firstElement ends the watch after the first change, so each source triggers at most one
        // reload; sending the last request again makes switchMap build a new source.
        Disposable disposable = databaseMediator.observeChanges2(Collections.singleton(listInvalidationEvent), false)
                .firstElement()
                .subscribe(tables -> {
                    source.invalidate();
                    // Without an earlier request only the invalidation happens.
                    Pair<Integer, Long> request = listRequests.getValue();
                    if (request != null) {
                        listRequests.onNext(request);
                    }
                }, Timber::e);
        source.addDisposables(disposable);
    }

    /**
     * Always emits, unlike observeList2, so the same pair reloads the list.
     */
    public final void submitListRequest(int pageIndex, long entityId) {
        listRequests.onNext(new Pair<>(pageIndex, entityId));
    }

    /**
     * Invalidates the data source behind the list in the LiveData's last result; does nothing when
     * no list was ever loaded.
     */
    public final void clearLoadingState() {
        Result2<PagedList<V>> listData = getListData().getValue();
        PagedList<V> list = listData == null ? null : listData.getData();
        if (list != null) {
            DataSource<?, V> source = list.getDataSource();
            if (source != null) {
                source.invalidate();
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        clearLoadingState();
    }
}
