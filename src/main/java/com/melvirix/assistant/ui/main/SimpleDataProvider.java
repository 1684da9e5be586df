package com.melvirix.assistant.ui.main;

import androidx.lifecycle.LiveData;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import unnamed.AbstractPagingSource;
import unnamed.AppComponent2;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.BaseViewModel;
import io.reactivex.Completable;
import kotlin.reflect.KClass;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import unnamed.ConnectionSetComparer;
import unnamed.CountQueryMapper;
import unnamed.DatabaseMediator;
import unnamed.DataRefreshConsumer;
import unnamed.DataSource5;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ListErrorConsumer;
import unnamed.ListSuccessConsumer2;
import unnamed.LiveDataErrorConsumer;
import unnamed.LiveDataNextConsumer;
import unnamed.LiveDataSuccessConsumer2;
import unnamed.NewBehaviorSupplier;
import unnamed.PageKeyMapper;
import unnamed.PageResultMapper;
import androidx.paging.PagedList;
import kotlin.Pair;
import io.reactivex.Single;
import unnamed.Result2;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A paged list scoped to one entity id instead of a search query, with no totals stream.
 */
public abstract class SimpleDataProvider<V> extends BaseViewModel {

    public final Lazy<MutableLiveData<Result2<PagedList<V>>>> listDataHolder = LazyKt.lazy(NewBehaviorSupplier.INSTANCE);

    public final KClass<?> listInvalidationEvent;

    public final ConnectionSelectionManager connectionManager;
    public final DatabaseMediator databaseMediator;

    /**
     * Holds the latest request as a page key and entity id. observeList2 compares against it to
     * skip repeated requests.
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
        // Same mask rules as PageViewModel. Mask 4 takes only the mediator from the component and
        // keeps the given manager.
        if ((defaultsMask & 2) != 0) {
            AppComponent2 component = AppComponentHolder.component;
            // Construction fails here when a default is requested before the application component
            // is set.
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
            AppComponent2 component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            mediator = component.getComponents().getDatabaseMediator();
        }
        // These checks run after defaults are applied, so a null argument is accepted when its bit
        // is set.
        Intrinsics.checkNotNullParameter(listInvalidationEvent, "listInvalidationEvent");
        Intrinsics.checkNotNullParameter(manager, "connectionManager");
        Intrinsics.checkNotNullParameter(mediator, "databaseMediator");
        this.listInvalidationEvent = listInvalidationEvent;
        this.connectionManager = manager;
        this.databaseMediator = mediator;
        BehaviorSubject<Pair<Integer, Long>> listRequests = new BehaviorSubject<>();
        Intrinsics.checkNotNullExpressionValue(listRequests, "create<Pair<Int, Long>>()");
        this.listRequests = listRequests;
    }

    public final MutableLiveData<Result2<PagedList<V>>> getListData() {
        return listDataHolder.getValue();
    }

    /**
     * entityId is a primitive, so unlike the search query it needs no null check. Each call
     * registers one more subscription with the model.
     */
    public final LiveData<Result2<Object>> observeCount(long entityId) {
        MutableLiveData<Result2<Object>> listLiveData = new MutableLiveData<>();
        Disposable it = AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet()).g(new CountQueryMapper(this, entityId)).r(AppSchedulers.IO).l(AppSchedulers.MAIN
        ).k(new LiveDataSuccessConsumer2(listLiveData)).p(
            new LiveDataNextConsumer(listLiveData),
            new LiveDataErrorConsumer(listLiveData));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(it, "it");
        disposables[0] = it;
        this.addDisposables(disposables);
        return listLiveData;
    }

    public final LiveData<Result2<PagedList<V>>> observeList2(int initialPageKey, long entityId) {
        // The request is pushed before the pipeline is bound, the reverse of the order in
        // PageViewModel.observeList3.
        Pair<Integer, Long> it = listRequests.u();
        // Example: (0, 42) twice sends one request; a following (0, 43) or (1, 42) sends another.
        if (it == null || ((Number) it.getFirst()).intValue() != initialPageKey || ((Number) it.getSecond()).longValue() != entityId) {
            listRequests.onNext(new Pair<>(initialPageKey, entityId));
        }

        // Every call returns the same live data, so earlier observers also see later requests'
        // results.
        MutableLiveData<Result2<PagedList<V>>> listData = getListData();

        // Reference to the list pipeline, started when the live data gets bound
        final class ObserveListTask extends FunctionReferenceImpl implements Function0 {
            @Override
            public Object invoke() {
                // The model is read from the reference's receiver, not the enclosing instance.
                SimpleDataProvider model = (SimpleDataProvider) this.receiver;
                // The selected set passes through a ConnectionSetComparer built with this model
                // before it is combined with the requests.
                Flowable selectedSets = model.connectionManager.selectedSet.e(new ConnectionSetComparer(model));
                Flowable requests = model.listRequests;
                Scheduler io = AppSchedulers.IO;
                Disposable disposable = Flowable.d(selectedSets, requests.observeOn(io), PageKeyMapper.INSTANCE).t(new PageResultMapper(model)).s(io)
                        .n(AppSchedulers.MAIN).g(new DataRefreshConsumer(model))
                        .p(new ListSuccessConsumer2(model), new ListErrorConsumer(model));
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

    /**
     * Always emits, even when the values equal the last request, whereas observeList2 skips
     * repeats.
     */
    public final void submitListRequest(int pageIndex, long entityId) {
        listRequests.onNext(new Pair<>(pageIndex, entityId));
    }

    /**
     * Invalidates the data source of the last list result, and does nothing when no list is
     * loaded. Can be called at any time and also runs on clearing.
     */
    public final void clearLoadingState() {
        Result2<PagedList<V>> listData = getListData().getValue();
        PagedList<V> list = listData == null ? null : listData.getData();
        if (list != null) {
            DataSource5<?, ?> source = list.getDataSource();
            if (source != null) {
                source.invalidate();
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs only after super.onCleared has returned.
        clearLoadingState();
    }
}
