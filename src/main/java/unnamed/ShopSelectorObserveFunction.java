package unnamed;

import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorPopupViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ShopSelectorObserveFunction extends FunctionReferenceImpl implements Function0 {
    public ShopSelectorObserveFunction(final ProductEditShopSelectorPopupViewModel productEditShopSelectorPopupViewModel) {
        super(0, (Object)productEditShopSelectorPopupViewModel, ProductEditShopSelectorPopupViewModel.class, "observeShopSelectorItems", "observeShopSelectorItems()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override
    public final Object invoke() {
        ProductEditShopSelectorPopupViewModel viewModel = (ProductEditShopSelectorPopupViewModel)this.receiver;
        Disposable disposable = viewModel.connectionManager.selectedSet
                .distinctUntilChanged(new ShopSelectorSetComparer(viewModel))
                .switchMap(new ShopSelectorSetMapper(viewModel))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.mainThread)
                .doOnSubscribe(new ShopSelectorSubscribeAction(viewModel))
                .subscribe(new ShopSelectorItemsConsumer(viewModel), new ShopSelectorErrorConsumer(viewModel));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        disposables[0] = disposable;
        viewModel.disposeOnCleared(disposables);
        Intrinsics.checkNotNullExpressionValue(disposable,
                "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                hasConnectionChanged = previous?.first?.id != current?.first?.id\n                areSameEnough(previous, current)\n            }\n            .switchMap { (set) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .flatMap { validSet ->\n                        if (validSet.first.showShopTree) {\n                            shopsRepository.observeShopGroupsWithShops(true, validSet.first.id)\n                                .map {\n                                    convertToShopSelectorItems(it)\n                                }\n                        } else {\n                            Flowable.just(emptyList())\n                        }\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                itemsData.value = Result2.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> itemsData.value = Result2.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        itemsData.value = Result2.Failure(\n                            error,\n                            if (!hasConnectionChanged) itemsData.value?.data else null\n                        )\n                    }\n                }\n            }, {\n                Timber.e(it)\n                itemsData.value = Result2.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
        return disposable;
    }
}
