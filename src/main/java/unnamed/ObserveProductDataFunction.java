package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to ProductEditViewModel::observeProductData
public final class ObserveProductDataFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Bound method reference. Each invoke starts a new subscription, and the caller owns the
     * returned handle and must dispose it to stop loading.
     */
    public ObserveProductDataFunction(ProductEditViewModel viewModel) {
        super(0, viewModel, ProductEditViewModel.class, "observeProductData", "observeProductData()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override
    public Object invoke() {
        ProductEditViewModel viewModel = (ProductEditViewModel) this.receiver;
        // A selection that SameSetComparer judges the same as the previous one causes no reload.
        // switchMap drops the load for an older set once a new set is selected. Work runs on the
        // io scheduler and results arrive on the main thread. The loading state is set at
        // subscription, before any data.
        DisposableHandle disposable = viewModel.connectionManager.selectedSet
                .distinctUntilChanged(new SameSetComparer(viewModel))
                .switchMap(new ProductDataSwitchMapper(viewModel))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.mainThread)
                .doOnSubscribe(new LoadingStateSetter(viewModel))
                .subscribe(new ProductDataNotificationHandler(viewModel), new ProductDataErrorHandler(viewModel));
        Intrinsics.checkNotNullExpressionValue(disposable,
                "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current)\n            }\n            .switchMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .toFlowable()\n                    .flatMap { set ->\n                        getShopId(set)\n                            .map { set to it }\n                            .toFlowable()\n                    }\n                    .flatMap { (set, defaultShopId) ->\n                        repository.observeProductData(\n                            set.first.id,\n                            shopId,\n                            defaultShopId,\n                            productId,\n                            languageId\n                        )\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                productData.value = Result2.Loading()\n            }\n            .subscribe({ notification ->\n                when {\n                    notification.isOnNext -> productData.value = Result2.Success(notification.value!!)\n                    notification.isOnError -> {\n                        Timber.w(notification.error)\n                        productData.value = Result2.Failure(notification.error!!)\n                    }\n                }\n            }, {\n                Timber.e(it)\n                productData.value = Result2.Failure(it)\n            })");
        return disposable;
    }
}
