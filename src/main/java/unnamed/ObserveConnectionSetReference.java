/*
 * Function reference bound to a ProductDetailsViewModel that starts watching the connection
 * manager's selected connection set. Repeated equal sets are filtered out, and each set is mapped
 * through a connection check on the I/O scheduler. Results arrive on the main scheduler, where one
 * handler updates the view model on success and another on error. The subscription is registered
 * with the view model, so it is disposed when the view model is cleared, and it is also returned
 * to the caller.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;

import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ObserveConnectionSetReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        ProductDetailsViewModel viewModel = (ProductDetailsViewModel) this.receiver;
        // LATEST backpressure keeps only the newest set when downstream lags. switchMap drops work
        // for an older set once a newer one arrives. doOnSubscribe lets the view model mark the
        // data as loading before any result arrives.
        Disposable disposable = viewModel.connectionManager.connectionSetSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(ConnectionSetComparator.INSTANCE)
                .switchMap(ConnectionCheckMapper.INSTANCE)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new ProductDetailsConnectionsLoadingConsumer(viewModel))
                .subscribe(new ConnectionStateHandler(viewModel), new ConnectionErrorHandler(viewModel));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposables[0] = disposable;
        // Registering the disposable ties the subscription's lifetime to the view model; without
        // this it would keep running after the view model is cleared.
        viewModel.disposeOnCleared(disposables);
        Intrinsics.checkNotNullExpressionValue(disposable, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                previous?.first?.id == current?.first?.id &&\n                    previous?.third == current?.third\n            }\n            .switchMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .toFlowable()\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                connectionSetData.value = Result2.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> connectionSetData.value = Result2.Success(it.value!!)\n                    it.isOnError -> {\n                        Timber.w(it.error)\n                        connectionSetData.value = Result2.Failure(it.error!!, connectionSetData.value?.data)\n                    }\n                }\n            }, {\n                Timber.e(it)\n                connectionSetData.value = Result2.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
        return disposable;
    }

    public ObserveConnectionSetReference(ProductDetailsViewModel viewModel) {
        // Arity 0 and a bound receiver, plus the name and JVM signature of the view model method
        // this reference stands for.
        super(0, viewModel, ProductDetailsViewModel.class, "observeConnectionSet", "observeConnectionSet()Lio/reactivex/disposables/Disposable;", 0);
    }
}
