/*
 * Wraps the view model's observeList as a no-argument function reference that builds and starts
 * the subscription feeding the picking screen's list state. The selected connection set is
 * deduplicated, and each new set first marks the state as loading on the main thread. On the io
 * scheduler, switchMap then turns the set into a result through BarcodeScanResultMapper and drops
 * the work for any older set. Results and errors return on the main thread to the view model's
 * result data, and disposeOnCleared ties the subscription to the view model's life.
 */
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

public final class BarcodeScannerObserveListFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        BarcodeScannerOrderPickingViewModel viewModel = (BarcodeScannerOrderPickingViewModel) this.receiver;
        // SelectedSetSource decides when two sets count as the same, so a re-emitted equivalent
        // set triggers no reload.
        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> distinctSets = viewModel.connectionManager.selectedSet.distinctUntilChanged(new SelectedSetSource(viewModel));
        Scheduler mainThread = AppSchedulers.main;
        // The loading mark touches LiveData, which must happen on the main thread, hence observeOn
        // before doOnNext.
        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> loadingSets = distinctSets.observeOn(mainThread).doOnNext(new LoadingStateAction(viewModel));
        Scheduler io = AppSchedulers.io;
        // switchMap cancels the load for a previous set when a new one arrives. ResultAcceptor
        // runs when the subscription starts, before any item. BarcodeResultConsumer receives each
        // result and ErrorResultConsumer receives a terminal error.
        Disposable subscription = loadingSets.observeOn(io).switchMap(new BarcodeScanResultMapper(viewModel)).subscribeOn(io).observeOn(mainThread).doOnSubscribe(new ResultAcceptor(viewModel.getResultData())).subscribe(new BarcodeResultConsumer(viewModel), new ErrorResultConsumer(viewModel.getResultData()));
        // disposeOnCleared takes an array, so the single disposable is wrapped in one.
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(subscription, "");
        disposables[0] = subscription;
        viewModel.disposeOnCleared(disposables);
        Intrinsics.checkNotNullExpressionValue(subscription,
                "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current)\n            }\n            .observeOn(mainThread)\n            .doOnNext {\n                listData.value = State.Loading(listData.value?.data)\n            }\n            .observeOn(ioScheduler)\n            .switchMap { (set) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .map { BarcodeScannerOrderPickingProductsDataSource(it, orderIds, barcode, initialPageKey) }\n                    .map { buildPagedList(it, config = pagedListConfig) }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                listData.value = State.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> listData.value = State.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        listData.value = State.Failure(error, listData.value?.data)\n                    }\n                }\n            }, {\n                Timber.e(it)\n                listData.value = State.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
        return subscription;
    }

    public BarcodeScannerObserveListFunction(BarcodeScannerOrderPickingViewModel viewModel) {
        // Passes arity 0, the view model as receiver, its class, and the referenced method's name
        // and JVM signature to the function reference base.
        super(0, viewModel, BarcodeScannerOrderPickingViewModel.class, "observeList", "observeList()Lio/reactivex/disposables/Disposable;", 0);
    }
}
