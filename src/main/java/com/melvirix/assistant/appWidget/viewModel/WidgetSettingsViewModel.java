/*
 * Backs the widget settings screen. It holds the chosen connection, order statuses, period and
 * colour as LiveData, loads the lists to choose from, and keeps a preview of the widget's figures.
 * initialize runs once, reads the stored settings from the widget's WidgetDataSource and then
 * loads the connections. Selecting a connection loads its order statuses and the preview, and
 * later changes to statuses or period reload the preview through loadWidgetData.
 * onActionButtonClicked writes the choices back to the same store and sets saved. Rx work runs on
 * the io scheduler and delivers on main.
 */
package com.melvirix.assistant.appWidget.viewModel;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;
import com.melvirix.network.rest.servers.store.services.widget.responses.GetWidgetDataResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.LazyKt;
import unnamed.ConnectionSet;
import unnamed.ConnectionsAdapter;
import unnamed.DatabaseMediator;
import unnamed.DateSelectorAdapter;
import unnamed.DefaultListFactory;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JoinedIdsCallable;
import timber.log.Timber;
import unnamed.PreferenceStore;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Lazy;
import unnamed.LiveDataSupplier;
import unnamed.MutableListFactory;
import unnamed.OrderStatusItemsLoadingHandler;
import unnamed.OrderStatusSelectorAdapter;
import unnamed.OrderStatusItemsMapper;
import unnamed.OrderStatusItemsSuccessHandler;
import unnamed.OrderStatusRepository;
import io.reactivex.Single;
import unnamed.Result2;
import unnamed.ConnectionOwner;
import unnamed.WidgetDataErrorHandler;
import unnamed.WidgetDataRequestMapper;
import unnamed.WidgetDataResponseHandler;
import unnamed.WidgetRepository;
import unnamed.WidgetSettingsUpdateConsumer;
import unnamed.WidgetDataSource;
import kotlin.collections.CollectionsKt;

public final class WidgetSettingsViewModel extends BaseViewModel {
    public final DatabaseMediator databaseMediator;
    public final Lazy filterTitleData$delegate;
    public final Lazy loadingState$delegate;
    /**
     * Set by the first initialize call; later calls return at once, so choices made since then are
     * not overwritten.
     */
    public boolean isInitialized = false;
    public boolean isRefreshing = false;
    public int widgetId = 0;
    public final WidgetRepository widgetRepository;
    public final ConnectionOwner connectionsRepository;
    public final OrderStatusRepository orderStatusesRepository;
    /**
     * Each of these holders is created on first access through its getter.
     */
    public final Lazy selectedConnectionItemData$delegate = LazyKt.lazy(MutableListFactory.INSTANCE);
    public final Lazy connectionItemsData$delegate = LazyKt.lazy(MutableListFactory.INSTANCE);
    public final Lazy selectedWidgetId$delegate = LazyKt.lazy(MutableListFactory.INSTANCE);
    public final Lazy widgetDataResponse$delegate = LazyKt.lazy(MutableListFactory.INSTANCE);
    public final Lazy orderStatusItemsData$delegate = LazyKt.lazy(MutableListFactory.INSTANCE);
    public final Lazy selectedOrderStatusIds$delegate = LazyKt.lazy(MutableListFactory.INSTANCE);
    public final Lazy periodItemsData$delegate = LazyKt.lazy(LiveDataSupplier.INSTANCE);
    public final Lazy selectedDatePeriod$delegate = LazyKt.lazy(MutableListFactory.INSTANCE);
    /**
     * Starts at 0 so a save with no colour chosen still has a value; initialize replaces it with
     * the stored colour.
     */
    public final MutableLiveData<Integer> widgetColor = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> saved = new MutableLiveData<>(false);
    /**
     * Built on the first call to getAllOrderStatusesSelected and reused after that.
     */
    public MediatorLiveData<Boolean> allOrderStatusesSelected;
    /**
     * The preview request currently running; loadWidgetData disposes it before starting another.
     */
    private Disposable widgetDataDisposable;

    /**
     * Takes the four collaborators from the shared component graph, and throws if App has not
     * initialised that graph.
     */
    public WidgetSettingsViewModel() {
        AppComponent appComponent = AppComponentHolder.appComponent;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        WidgetRepository widgetRepository = (WidgetRepository) appComponent.getComponents().widgetRepository.getValue();
        AppComponent appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionOwner connectionsRepository = appComponent2.getComponents().getStoreDataSynchronizer();
        AppComponent appComponent3 = AppComponentHolder.appComponent;
        if (appComponent3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        OrderStatusRepository orderStatusesRepository = appComponent3.getComponents().getOrderStatusRepository();
        AppComponent appComponent4 = AppComponentHolder.appComponent;
        if (appComponent4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        DatabaseMediator databaseMediator = appComponent4.getComponents().getDatabaseMediator();
        this.widgetRepository = widgetRepository;
        this.connectionsRepository = connectionsRepository;
        this.orderStatusesRepository = orderStatusesRepository;
        this.databaseMediator = databaseMediator;
        this.loadingState$delegate = LazyKt.lazy(DefaultListFactory.INSTANCE);
        this.filterTitleData$delegate = LazyKt.lazy(MutableListFactory.INSTANCE);
    }

    /**
     * The getters cast the lazily created holders to their typed LiveData; the first call to each
     * one creates it.
     */
    public final MutableLiveData<Result2<List<ConnectionsAdapter.Item>>> getConnectionItemsData() {
        return (MutableLiveData) this.connectionItemsData$delegate.getValue();
    }

    public final MutableLiveData<List<DateSelectorAdapter.DateItem>> getPeriodItemsData() {
        return (MutableLiveData) this.periodItemsData$delegate.getValue();
    }

    public final MutableLiveData<Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>>> getOrderStatusItemsData() {
        return (MutableLiveData) this.orderStatusItemsData$delegate.getValue();
    }

    public final MutableLiveData<Integer> getSelectedWidgetId() {
        return (MutableLiveData) this.selectedWidgetId$delegate.getValue();
    }

    public final MutableLiveData<Result2<BundleWrapper<ConnectionsAdapter.Item>>> getSelectedConnectionItemData() {
        return (MutableLiveData) this.selectedConnectionItemData$delegate.getValue();
    }

    public final MutableLiveData<DateRange.Period> getSelectedDatePeriod() {
        return (MutableLiveData) this.selectedDatePeriod$delegate.getValue();
    }

    public final MutableLiveData<List<Long>> getSelectedOrderStatusIds() {
        return (MutableLiveData) this.selectedOrderStatusIds$delegate.getValue();
    }

    public final MutableLiveData<Result2<GetWidgetDataResponse>> getWidgetDataResponse() {
        return (MutableLiveData) this.widgetDataResponse$delegate.getValue();
    }

    public final MutableLiveData<String> getFilterTitle() {
        return (MutableLiveData) this.filterTitleData$delegate.getValue();
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return (MutableLiveData) this.loadingState$delegate.getValue();
    }

    /**
     * Records the period and rebuilds the period list so that only the matching entry is marked,
     * comparing by ordinal. z reloads the preview at once. initialize passes false, because no
     * connection is selected yet and loadWidgetData would fail its non-null checks.
     */
    public final void selectDatePeriod(DateRange.Period period, boolean z) {
        Intrinsics.checkNotNullParameter(period, "period");
        getSelectedDatePeriod().setValue(period);
        MutableLiveData<List<DateSelectorAdapter.DateItem>> periodItemsData = getPeriodItemsData();
        List<DateSelectorAdapter.DateItem> value = getPeriodItemsData().getValue();
        // The period list must already be set; initialize sets it just before calling, and
        // otherwise this throws.
        Intrinsics.checkNotNull(value);
        // The new list is sized to the old one (10 when the size is unknown).
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (DateSelectorAdapter.DateItem dateItem : value) {
            boolean z2 = true;
            if (dateItem.period.ordinal() != period.ordinal()) {
                z2 = false;
            }
            DateRange.Period period2 = dateItem.period;
            Intrinsics.checkNotNullParameter(period2, "period");
            // New DateItem objects are built rather than changed in place, so observers receive a
            // new list.
            arrayList.add(new DateSelectorAdapter.DateItem(period2, z2));
        }
        periodItemsData.setValue(arrayList);
        if (z) {
            loadWidgetData();
        }
    }

    public final void setWidgetId(int i) {
        getSelectedWidgetId().setValue(Integer.valueOf(i));
    }

    /**
     * Loads the selected connection's order statuses from the local database and publishes
     * Loading, then Success or Failure, in orderStatusItemsData. With no connection selected, it
     * publishes a FAILED_TO_LOAD_DATA failure at once and skips the query.
     */
    public final void loadOrderStatusItems() {
        BundleWrapper<ConnectionsAdapter.Item> bundle;
        ConnectionsAdapter.Item item;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet = null;
        Result2<BundleWrapper<ConnectionsAdapter.Item>> value = getSelectedConnectionItemData().getValue();
        if (value != null) {
            bundle = value.getData();
        } else {
            bundle = null;
        }
        if (bundle != null && (item = bundle.value) != null) {
            connectionSet = item.connectionSet;
        }
        if (connectionSet == null) {
            getOrderStatusItemsData().setValue(new Result2.Failure(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA, null, 2), null, null, 6));
            return;
        }
        DatabaseMediator databaseMediator = this.databaseMediator;
        OrderStatusSelector orderStatusSelector = new OrderStatusSelector(connectionSet);
        // The query runs on io, OrderStatusItemsMapper turns the rows into list items for this
        // connection, and the handlers run on the main thread.
        Disposable subscribe = databaseMediator.query(orderStatusSelector).map(new OrderStatusItemsMapper(connectionSet)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new OrderStatusItemsLoadingHandler(this)).subscribe(new OrderStatusItemsSuccessHandler(this), new ErrorHandler(this));
        Intrinsics.checkNotNullExpressionValue(subscribe, "val connectionSet = selectedConnectionItemData.value?.data?.value?.connectionSet\n        if (connectionSet == null) {\n            orderStatusItemsData.value = Result2.Failure(\n                ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA)\n            )\n            return\n        }\n\n        disposeOnCleared(databaseMediator.select {\n            Single.fromCallable {\n                orderStatusDao().select(connectionSet.first.id)\n            }\n        }\n            .map {\n                it.map { orderStatus ->\n                    OrderStatusItemsAdapter.Item(\n                        orderStatus,\n                        connectionSet.second.orderStatusesColors[orderStatus.orderStatusId],\n                        false\n                    )\n                }\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                orderStatusItemsData.value = Result2.Loading()\n            }\n            .subscribe({\n                orderStatusItemsData.value = Result2.Success(it)\n            }, {\n                Timber.e(it)\n                orderStatusItemsData.value = Result2.Failure(it)\n            })");
        disposeOnCleared(subscribe);
    }

    /**
     * Requests the preview figures for the selected connection, order status ids and period. All
     * three must be set: if any is missing, a non-null check throws.
     */
    public final void loadWidgetData() {
        WidgetRepository widgetRepository = this.widgetRepository;
        Result2<BundleWrapper<ConnectionsAdapter.Item>> value = getSelectedConnectionItemData().getValue();
        Intrinsics.checkNotNull(value);
        BundleWrapper<ConnectionsAdapter.Item> data = value.getData();
        Intrinsics.checkNotNull(data);
        ConnectionsAdapter.Item value2 = data.value;
        Intrinsics.checkNotNull(value2);
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet = value2.connectionSet;
        List<Long> value3 = getSelectedOrderStatusIds().getValue();
        Intrinsics.checkNotNull(value3);
        List<Long> list = value3;
        DateRange.Companion companion = DateRange.Companion;
        DateRange.Period value4 = getSelectedDatePeriod().getValue();
        Intrinsics.checkNotNull(value4);
        // The start and end timestamps are both derived from the one selected period.
        long startDate = DateRange.Companion.startDateOfPeriod$default(companion, value4, false, 2);
        DateRange.Period value5 = getSelectedDatePeriod().getValue();
        Intrinsics.checkNotNull(value5);
        long endDate = DateRange.Companion.endDateOfPeriod$default(companion, value5, false, 2);
        // builds the request from the joined status ids, then calls the store server
        Single single = new SingleFromCallable<>(new JoinedIdsCallable(list, startDate, endDate)).flatMap(new WidgetDataRequestMapper(widgetRepository, connectionSet));
        // The previous request is cancelled, so a slower, older response cannot overwrite the
        // figures for the latest selection.
        if (this.widgetDataDisposable != null) {
            this.widgetDataDisposable.dispose();
        }
        // doOnSubscribe runs as the request starts, before any response arrives, so the loading
        // state is published first.
        Disposable subscribe = single.subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new WidgetSettingsUpdateConsumer(this)).subscribe(new WidgetDataResponseHandler(this), new WidgetDataErrorHandler(this));
        this.widgetDataDisposable = subscribe;
        Intrinsics.checkNotNullExpressionValue(subscribe, "widgetRepository.loadWidgetData(\n                selectedConnectionItemData.value!!.data!!.value!!.connectionSet,\n                selectedOrderStatusIds.value!!,\n                DateRange.startDateOfPeriod(selectedDatePeriod.value!!),\n                DateRange.endDateOfPeriod(selectedDatePeriod.value!!)\n            )\n                .subscribeOn(ioScheduler)\n                .observeOn(mainThread)\n                .doOnSubscribe {\n                    widgetDataResponse.value = Result2.Loading()\n                }\n                .subscribe({\n                    widgetDataResponse.value = Result2.Success(it)\n                }, {\n                    Timber.e(it)\n                    widgetDataResponse.value = Result2.Failure(it)\n                })");
        disposeOnCleared(subscribe);
    }

    public final MutableLiveData<Integer> getWidgetColor() {
        return this.widgetColor;
    }

    /**
     * Becomes true once the settings of the widget are stored.
     */
    public final MutableLiveData<Boolean> getSaved() {
        return this.saved;
    }

    /**
     * Stores the chosen connection, colour, order statuses and period for this widget (the widget provider
     * and the widget data loader read them). Without a selected connection or period nothing is stored.
     */
    public final void onActionButtonClicked() {
        Result2<BundleWrapper<ConnectionsAdapter.Item>> value = getSelectedConnectionItemData().getValue();
        BundleWrapper<ConnectionsAdapter.Item> data = value != null ? value.getData() : null;
        ConnectionsAdapter.Item item = data != null ? data.value : null;
        DateRange.Period period = getSelectedDatePeriod().getValue();
        Integer widgetId = getSelectedWidgetId().getValue();
        // A missing widget id also stops the save.
        if (item == null || period == null || widgetId == null) {
            return;
        }
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet = item.connectionSet;
        List<Long> statusIds = getSelectedOrderStatusIds().getValue();
        // Ids are joined with commas, with no prefix, suffix or limit (-1). For example, [3, 7]
        // becomes "3,7". With no status list an empty string is stored, which initialize reads
        // back as no statuses.
        String orderStatuses = statusIds == null ? "" : CollectionsKt.joinToString(statusIds, ",", "", "", -1, "...", null);
        Integer color = getWidgetColor().getValue();
        AppComponent appComponent = AppComponentHolder.appComponent;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // The colour falls back to 0 when unset. The store is keyed by widget id, the same key the
        // provider reads.
        new WidgetDataSource(appComponent.getApplication(), widgetId).save(connectionSet.first.id, connectionSet.second.getConnectionName(), color != null ? color : 0, orderStatuses, period);
        // saved turns true only after save has returned.
        this.saved.setValue(true);
    }

    /**
     * Fills the screen for one widget, once: the widget's stored colour, order statuses and period (today
     * for a widget without one), the periods to choose from, and the connections with the widget's own
     * (or else the first) selected.
     */
    public final void initialize(int widgetId) {
        if (this.isInitialized) {
            return;
        }
        this.isInitialized = true;
        this.widgetId = widgetId;
        setWidgetId(widgetId);
        AppComponent appComponent = AppComponentHolder.appComponent;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        WidgetDataSource source = new WidgetDataSource(appComponent.getApplication(), widgetId);
        this.widgetColor.setValue(PreferenceStore.getIntWithDefaults(source, "widget_color", 0, 2, null));
        // The statuses are stored comma-joined, as onActionButtonClicked writes them.
        String storedStatuses = PreferenceStore.getStringWithDefaults(source, "order_statuses", null, 2, null);
        List<Long> statusIds = new ArrayList<>();
        if (storedStatuses != null) {
            // For example, "3,,7," splits into "3", "" and "7", because split drops the trailing
            // empty piece; the blank piece is skipped, giving [3, 7]. A piece that is not a number
            // throws NumberFormatException.
            for (String id : storedStatuses.split(",")) {
                if (!id.trim().isEmpty()) {
                    statusIds.add(Long.valueOf(id.trim()));
                }
            }
        }
        getSelectedOrderStatusIds().setValue(statusIds);
        // A custom range needs dates the widget does not store, so it is not offered.
        List<DateSelectorAdapter.DateItem> periods = new ArrayList<>();
        for (DateRange.Period period : DateRange.Period.values()) {
            if (period != DateRange.Period.CUSTOM) {
                periods.add(new DateSelectorAdapter.DateItem(period, false));
            }
        }
        getPeriodItemsData().setValue(periods);
        DateRange.Period storedPeriod = source.getPeriod();
        // A stored CUSTOM period is replaced by TODAY, to match the list above. No reload happens
        // yet, because no connection is selected.
        selectDatePeriod(storedPeriod == DateRange.Period.CUSTOM ? DateRange.Period.TODAY : storedPeriod, false);
        // This runs last: selecting the connection in its callback triggers the first status load
        // and preview, once the period and statuses above are in place.
        loadConnectionItems(source.getConnectionId());
    }

    /**
     * Lists the connections (connectionItemsData) and selects the one with the given id, or the first one
     * when none has it.
     */
    public final void loadConnectionItems(String selectedConnectionId) {
        // getSets runs on io, and the list and selection are published on main.
        Disposable subscribe = this.connectionsRepository.getSets().subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main)
                .doOnSubscribe(disposable -> getConnectionItemsData().setValue(new Result2.Loading<>()))
                .subscribe(sets -> {
                    List<ConnectionsAdapter.Item> items = new ArrayList<>();
                    ConnectionsAdapter.Item selected = null;
                    for (ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set : sets) {
                        // Items start unmarked; selectConnectionItem marks the chosen one.
                        ConnectionsAdapter.Item item = new ConnectionsAdapter.Item(set, false, false, 4);
                        // Matched by connection id with equals, so a null selectedConnectionId
                        // matches nothing and the first item is taken instead.
                        if (selected == null && set.first.id.equals(selectedConnectionId)) {
                            selected = item;
                        }
                        items.add(item);
                    }
                    // The list is published before the selection is made, because
                    // selectConnectionItem rebuilds the list from this value to mark the choice.
                    getConnectionItemsData().setValue(new Result2.Success<>(items));
                    // An empty list selects nothing, so no statuses or preview are loaded.
                    if (selected == null && !items.isEmpty()) {
                        selected = items.get(0);
                    }
                    if (selected != null) {
                        selectConnectionItem(selected);
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    getConnectionItemsData().setValue(new Result2.Failure<>(throwable));
                });
        disposeOnCleared(subscribe);
    }

    /**
     * Makes the item the widget's connection: only it is marked in the list, its order statuses are
     * loaded and the preview shows its figures.
     */
    public final void selectConnectionItem(ConnectionsAdapter.Item item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Result2<List<ConnectionsAdapter.Item>> current = getConnectionItemsData().getValue();
        List<ConnectionsAdapter.Item> items = current == null ? null : current.getData();
        if (items != null) {
            List<ConnectionsAdapter.Item> updated = new ArrayList<>();
            for (ConnectionsAdapter.Item other : items) {
                // The selected item is found by comparing connectionSet references, so the item
                // passed in must share its set with an entry of the current list.
                updated.add(new ConnectionsAdapter.Item(other.connectionSet, other.connectionSet == item.connectionSet, false, 4));
            }
            getConnectionItemsData().setValue(new Result2.Success<>(updated));
        }
        getSelectedConnectionItemData().setValue(new Result2.Success<>(new BundleWrapper<>(item)));
        loadOrderStatusItems();
        // The preview starts right away with the current status ids; it does not wait for this
        // connection's statuses to finish loading.
        loadWidgetData();
    }

    /**
     * Ticks the order status for the widget or takes it off again; the preview figures follow.
     */
    public final void toggleOrderStatus(OrderStatusSelectorAdapter.OrderStatusItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List<Long> current = getSelectedOrderStatusIds().getValue();
        List<Long> ids = current == null ? new ArrayList<>() : new ArrayList<>(current);
        Long id = Long.valueOf(item.orderStatus.orderStatusId);
        // remove(Object) returns false when the id was absent, and then the id is added instead.
        // For example, [3, 7] toggled with 7 gives [3], and toggled with 9 gives [3, 7, 9]. The
        // copy above keeps the old LiveData value unchanged.
        if (!ids.remove(id)) {
            ids.add(id);
        }
        selectOrderStatuses(ids);
    }

    /**
     * The order statuses section's select-all button: ticks every listed status, or takes them all off
     * when every one is ticked already; the preview figures follow.
     */
    public final void toggleAllOrderStatuses() {
        Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>> statuses = getOrderStatusItemsData().getValue();
        List<OrderStatusSelectorAdapter.OrderStatusItem> items = statuses == null ? null : statuses.getData();
        if (items == null || items.isEmpty()) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        // When every status is already ticked, the list stays empty and so clears them all;
        // otherwise it is filled with every listed id.
        if (!Boolean.TRUE.equals(getAllOrderStatusesSelected().getValue())) {
            for (OrderStatusSelectorAdapter.OrderStatusItem item : items) {
                ids.add(Long.valueOf(item.orderStatus.orderStatusId));
            }
        }
        selectOrderStatuses(ids);
    }

    /** Whether every listed order status is ticked for the widget (false while none are listed). */
    public final LiveData<Boolean> getAllOrderStatusesSelected() {
        if (this.allOrderStatusesSelected == null) {
            MediatorLiveData<Boolean> all = new MediatorLiveData<>();
            all.setValue(false);
            // Recomputed whenever either the listed statuses or the selected ids change.
            all.addSource(getOrderStatusItemsData(), statuses -> all.setValue(areAllOrderStatusesSelected()));
            all.addSource(getSelectedOrderStatusIds(), ids -> all.setValue(areAllOrderStatusesSelected()));
            this.allOrderStatusesSelected = all;
        }
        return this.allOrderStatusesSelected;
    }

    /**
     * True only when every listed status id is in the selection; selected ids that are not listed
     * do not matter. For example, listed [3, 7] with selection [3, 7, 9] gives true, and with [3]
     * gives false. No list, an empty list or no selection gives false.
     */
    private boolean areAllOrderStatusesSelected() {
        Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>> statuses = getOrderStatusItemsData().getValue();
        List<OrderStatusSelectorAdapter.OrderStatusItem> items = statuses == null ? null : statuses.getData();
        List<Long> ids = getSelectedOrderStatusIds().getValue();
        if (items == null || items.isEmpty() || ids == null) {
            return false;
        }
        for (OrderStatusSelectorAdapter.OrderStatusItem item : items) {
            if (!ids.contains(Long.valueOf(item.orderStatus.orderStatusId))) {
                return false;
            }
        }
        return true;
    }

    /** Makes these the widget's order statuses: the list ticks them and the preview figures follow. */
    private void selectOrderStatuses(List<Long> ids) {
        // The ids are set before the list is rebuilt, so the rebuilt items and the all-selected
        // mediator see the new selection.
        getSelectedOrderStatusIds().setValue(ids);
        Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>> statuses = getOrderStatusItemsData().getValue();
        List<OrderStatusSelectorAdapter.OrderStatusItem> items = statuses == null ? null : statuses.getData();
        if (items != null) {
            List<OrderStatusSelectorAdapter.OrderStatusItem> updated = new ArrayList<>();
            for (OrderStatusSelectorAdapter.OrderStatusItem other : items) {
                // Each item is recreated with its status and colour, and a ticked flag taken from
                // the new ids.
                updated.add(new OrderStatusSelectorAdapter.OrderStatusItem(other.orderStatus, other.color, ids.contains(Long.valueOf(other.orderStatus.orderStatusId))));
            }
            getOrderStatusItemsData().setValue(new Result2.Success<>(updated));
        }
        // Every change of order statuses reloads the preview.
        loadWidgetData();
    }
}
