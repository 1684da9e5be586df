package unnamed;

import com.melvirix.assistant.ui.orders.picking.transitions.search.viewModel.BarcodeScannerOrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.Flowable;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

public final class ObserveListFunction3 extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        BarcodeScannerOrderPickingViewModel viewModel = (BarcodeScannerOrderPickingViewModel) this.receiver;
        MutableLiveData<Result2<PagedList<OrderPickingProduct>>> listData = viewModel.getResultData();
        Scheduler mainThread = AppSchedulers.mainThread;
        Scheduler io = AppSchedulers.io;
        // A new list is built for every selected set that differs in connection or issues.
        Disposable subscription = viewModel.connectionManager.selectedSet
                .distinctUntilChanged((previous, current) -> areSameEnough(previous.value, current.value))
                .observeOn(mainThread)
                .doOnNext(wrapper -> {
                    Result2<PagedList<OrderPickingProduct>> last = listData.getValue();
                    listData.setValue(new Result2.Loading<>(last != null ? last.getData() : null));
                })
                .observeOn(io)
                .switchMap(wrapper -> AppUtils.checkConnectionSingle(wrapper.value)
                        .toFlowable()
                        .map(set -> new OrderPickingProductPager(set, viewModel.orderIds, viewModel.barcode,
                                viewModel.currentPage, null, null, 0x30))
                        .map(dataSource -> AppUtilsKt.createPagedList(dataSource, new BackgroundExecutor(),
                                new MainThreadExecutor(), BarcodeScannerOrderPickingViewModel.stateOptions))
                        .materialize())
                .subscribeOn(io)
                .observeOn(mainThread)
                .doOnSubscribe(s -> listData.setValue(new Result2.Loading<>()))
                .subscribe(new BarcodeResultConsumer(viewModel), error -> {
                    Logger2.logger.error(error);
                    listData.setValue(new Result2.Failure<>(error));
                });
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(subscription, "");
        disposables[0] = subscription;
        viewModel.disposeOnCleared(disposables);
        Intrinsics.checkNotNullExpressionValue(subscription,
                "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current)\n            }\n            .observeOn(mainThread)\n            .doOnNext {\n                listData.value = Result2.Loading(listData.value?.data)\n            }\n            .observeOn(ioScheduler)\n            .switchMap { (set) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .map { BarcodeScannerOrderPickingProductsDataSource(it, orderIds, barcode, initialPageKey) }\n                    .map { buildPagedList(it, config = pagedListConfig) }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                listData.value = Result2.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> listData.value = Result2.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        listData.value = Result2.Failure(error, listData.value?.data)\n                    }\n                }\n            }, {\n                Timber.e(it)\n                listData.value = Result2.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
        return subscription;
    }

    public ObserveListFunction3(BarcodeScannerOrderPickingViewModel viewModel) {
        super(0, viewModel, BarcodeScannerOrderPickingViewModel.class, "observeList", "observeList()Lio/reactivex/disposables/Disposable;", 0);
    }

    /** The same connection with the same issues (a missing set, connection or state counts as null). */
    private static boolean areSameEnough(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> previous,
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> current) {
        String previousId = previous != null && previous.first != null ? previous.first.id : null;
        String currentId = current != null && current.first != null ? current.first.id : null;
        Object previousIssues = previous != null && previous.third != null ? previous.third.issues : null;
        Object currentIssues = current != null && current.third != null ? current.third.issues : null;
        return Intrinsics.areEqual(previousId, currentId) && Intrinsics.areEqual(previousIssues, currentIssues);
    }
}
