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

public final class ObserveListFunction3 extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        BarcodeScannerOrderPickingViewModel viewModel = (BarcodeScannerOrderPickingViewModel) this.receiver;
        Flowable<OptionalValue<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> distinctSets = viewModel.connectionManager.selectedSets.e(new SelectedSetSource(viewModel));
        Scheduler mainThread = AppSchedulers.mainThread;
        Flowable<OptionalValue<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> loadingSets = distinctSets.n(mainThread).f(new LoadingStateAction(viewModel));
        Scheduler io = AppSchedulers.io;
        Disposable subscription = loadingSets.n(io).t(new SelectedSetMapper(viewModel)).s(io).n(mainThread).g(new BarcodeScanResultMapper(viewModel)).p(new BarcodeResultConsumer(viewModel), new ErrorConsumer(viewModel));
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
}
