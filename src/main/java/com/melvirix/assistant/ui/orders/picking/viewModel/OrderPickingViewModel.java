/*
 * Drives the order picking list screen. load checks the selected connection, reloads the orders'
 * products through OrderProductsReloadFunction and, once that completes, invalidates the shown
 * paged list so that a fresh one replaces it; its progress goes to productsLoadResult.
 * getConnectionState binds a stream of connection selections to a lazily created state live data,
 * skipping selections that a comparator built on this model treats as unchanged. The paged
 * products sit in a second lazy live data whose source is invalidated when the model is cleared.
 * orderIds must be assigned before getOrderIds is read.
 */
package com.melvirix.assistant.ui.orders.picking.viewModel;

import androidx.lifecycle.LiveData;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.Set;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.BaseViewModel;
import unnamed.PickingChangeComparator;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import unnamed.PickingConnectionStateConsumer;
import unnamed.EmptyLiveDataFactory;
import unnamed.OrderPickingErrorHandler;
import unnamed.ConnectionStateLoadingSetter;
import unnamed.PickingDataMapper;
import unnamed.ConnectionsRepository;
import unnamed.DatabaseMediator;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OrderPickingProduct;
import unnamed.OrderPickingRepository;
import unnamed.AppUtils;
import unnamed.OrderProductsReloadFunction;
import unnamed.RefreshErrorConsumer;
import unnamed.ResultCompletionConsumer;
import unnamed.RefreshSuccessAction;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import unnamed.AppUtilsKt;
import unnamed.Result2;

public final class OrderPickingViewModel extends BaseViewModel {
    /**
     * Static and built once when the class is loaded, so every instance shares this configuration.
     */
    public static final PagedList.Config stateOptions = AppUtilsKt.createPagedListConfig(true, 20);
    /** The list's paging configuration under the name OrderPickingResultConsumer reads. */
    public static final PagedList.Config pagedListConfig = stateOptions;
    public List<Long> orderIds;
    public boolean isLoading;
    /** Set once the screen has started its first loading (after its enter animation); kept across views. */
    public boolean initialized;
    public boolean hasConnectionChanged;
    public final ConnectionSelectionManager connectionManager;
    public final DatabaseMediator databaseMediator;
    public final OrderPickingRepository repository;
    public final ConnectionsRepository connectionsRepository;
    public int pageNumber;
    public final Lazy loadResultLazy;
    public final Lazy connectionStateLazy;

    public OrderPickingViewModel() {
        AppComponent component1 = AppComponentHolder.component;
        // Every dependency lookup rereads the holder; a null holder throws Kotlin's
        // uninitialized-property exception before any field is set.
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager manager = component1.getComponents().getConnectionManager();
        AppComponent component2 = AppComponentHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        DatabaseMediator mediator = component2.getComponents().getDatabaseMediator();
        AppComponent component3 = AppComponentHolder.component;
        if (component3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        OrderPickingRepository pickingRepository = (OrderPickingRepository) component3.getComponents().orderPickingRepository.getValue();
        AppComponent component4 = AppComponentHolder.component;
        if (component4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionsRepository connections = component4.getComponents().getConnectionsRepository();
        connectionManager = manager;
        databaseMediator = mediator;
        repository = pickingRepository;
        connectionsRepository = connections;
        // Paging begins at page 1.
        pageNumber = 1;
        loadResultLazy = LazyKt.lazy(EmptyLiveDataFactory.INSTANCE);
        connectionStateLazy = LazyKt.lazy(EmptyLiveDataFactory.INSTANCE);
    }

    /**
     * Treats two connection selections as the same when their connection ids are equal and their
     * state issue sets are equal; null-safe throughout, so a missing set, connection or state
     * simply counts as a null value.
     */
    public final boolean areSameEnough(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> previous,
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> current) {
        Set<DbConnectionState.Issue> currentIssues = null;
        String previousId;
        DbConnection previousConnection;
        // A null selection or a selection without a connection gives a null id, and two null ids
        // compare as equal.
        if (previous != null && (previousConnection = previous.first) != null) {
            previousId = previousConnection.id;
        } else {
            previousId = null;
        }
        String currentId;
        DbConnection currentConnection;
        if (current != null && (currentConnection = current.first) != null) {
            currentId = currentConnection.id;
        } else {
            currentId = null;
        }
        // Issues are only compared when the ids match; selections of different connections are
        // never the same enough.
        if (Intrinsics.areEqual(previousId, currentId)) {
            Set<DbConnectionState.Issue> previousIssues;
            DbConnectionState previousState;
            if (previous != null && (previousState = previous.third) != null) {
                previousIssues = previousState.issues;
            } else {
                previousIssues = null;
            }
            if (current != null) {
                DbConnectionState currentState = current.third;
                if (currentState != null) {
                    currentIssues = currentState.issues;
                }
            }
            // Set equality is by contents. For example, with the same id, {A} against {A} gives
            // true, {A} against {A, B} gives false, and two selections without a state both give
            // null, which gives true.
            if (Intrinsics.areEqual(previousIssues, currentIssues)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Reading the value creates the live data if it does not exist yet; with no value or no
        // data there is nothing to invalidate.
        Result2<PagedList<OrderPickingProduct>> result = (Result2) getLoadResult().getValue();
        PagedList<OrderPickingProduct> pagedList;
        if (result == null) {
            pagedList = null;
        } else {
            pagedList = result.getData();
        }
        if (pagedList != null) {
            DataSource dataSource = pagedList.getDataSource();
            if (dataSource != null) {
                // Invalidating the source stops the paged list from loading more pages after the
                // model is gone.
                dataSource.invalidate();
            }
        }
    }

    public final LiveData<Result2<DbConnectionState>> getConnectionState() {
        MutableLiveData<Result2<DbConnectionState>> stateData = getConnectionStateData();
        // The state data is unbound before it is bound again, and each call returns that same live
        // data object.
        unbind(stateData);
        // Function reference to observeConnectionState()
        final class ObserveConnectionStateReference extends FunctionReferenceImpl implements Function0 {
            @Override
            public Object invoke() {
                OrderPickingViewModel model = (OrderPickingViewModel) this.receiver;
                // distinctUntilChanged drops a selection that the comparator counts as unchanged,
                // and switchMap drops the state stream of the previous selection whenever a new
                // one arrives. Work runs on the io scheduler and results arrive on main.
                // doOnSubscribe sits below subscribeOn, so the loading setter runs on the
                // subscribing thread before any io work starts.
                Disposable disposable = model.connectionManager.selectedSet.distinctUntilChanged(new PickingChangeComparator(model)).switchMap(PickingDataMapper.INSTANCE).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ConnectionStateLoadingSetter(model)).subscribe(new PickingConnectionStateConsumer(model), new OrderPickingErrorHandler(model));
                Disposable[] disposables = new Disposable[1];
                disposables[0] = disposable;
                // The subscription is handed to disposeOnCleared so that it is tied to the model's
                // lifetime.
                model.disposeOnCleared(disposables);
                return disposable;
            }

            public ObserveConnectionStateReference(OrderPickingViewModel model) {
                // The arguments are the arity (0), the bound receiver, the owner class, the Kotlin
                // name and the JVM signature, and the last one is the flags.
                super(0, model, OrderPickingViewModel.class, "observeConnectionState",
                        "observeConnectionState()Lio/reactivex/disposables/Disposable;", 0);
            }
        }
        bind(stateData, new ObserveConnectionStateReference(this));
        return stateData;
    }

    /** The state of the load of the orders' products from the shop (load()). */
    public final MutableLiveData<Result2<Object>> productsLoadResult = new MutableLiveData<>();

    /**
     * Loads the products of the orders from the shop into the stored picking products (replacing
     * them) and starts again from page 1; the list follows the stored rows. Runs once per model (a
     * recreated screen keeps what was picked), again only after a failure.
     */
    public final void load() {
        // The connection is checked first, and a failed check ends in the error consumer without
        // any reload. Because doOnComplete comes after observeOn, invalidateList runs on the main
        // thread, and only after the reload has completed. Because doOnSubscribe comes after
        // subscribeOn, the result is marked as started on the calling thread.
        perform(productsLoadResult, () -> AppUtils.checkConnectionSingle(connectionManager.getConnection())
                .flatMapCompletable(new OrderProductsReloadFunction(this))
                .subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main)
                .doOnComplete(this::invalidateList)
                .doOnSubscribe(new ResultCompletionConsumer(productsLoadResult))
                .subscribe(new RefreshSuccessAction(productsLoadResult), new RefreshErrorConsumer(productsLoadResult)));
    }

    /**
     * Ends the source of the shown list (when the stored products were loaded again), so the screen
     * asks for a new list. Nothing happens while no list is shown.
     */
    public final void invalidateList() {
        // The lookup goes through the same live data that the paged list is delivered into, so it
        // always targets the list currently shown.
        Result2<PagedList<OrderPickingProduct>> result = getLoadResult().getValue();
        PagedList<OrderPickingProduct> pagedList = result == null ? null : result.getData();
        if (pagedList != null) {
            pagedList.getDataSource().invalidate();
        }
    }

    public final MutableLiveData<Result2<DbConnectionState>> getConnectionStateData() {
        // Created on first use, the same object afterwards; the cast only narrows the lazy's
        // Object type.
        return (MutableLiveData) connectionStateLazy.getValue();
    }

    public final MutableLiveData<Result2<PagedList<OrderPickingProduct>>> getLoadResult() {
        return (MutableLiveData) loadResultLazy.getValue();
    }

    public final List<Long> getOrderIds() {
        List<Long> orderIds = this.orderIds;
        // Reading the ids before they have been assigned throws Kotlin's uninitialized-property
        // exception rather than returning null.
        if (orderIds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderIds");
            throw null;
        }
        return orderIds;
    }
}
