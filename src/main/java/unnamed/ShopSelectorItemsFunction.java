package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopupViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

/**
 * Kotlin function reference bound to a ShopSelectorPopupViewModel; invoking it runs that view
 * model's observeShopSelectorItems. The pipeline follows the connection manager's selected set and
 * maps each distinct set to shop selector items. Values and errors go to the view model's
 * consumers, and the returned Disposable is first registered with disposeOnCleared so it is
 * released with the view model.
 */
public final class ShopSelectorItemsFunction extends FunctionReferenceImpl implements Function0 {
    public ShopSelectorItemsFunction(ShopSelectorPopupViewModel shopSelectorPopupViewModel) {
        // Arity 0 with the view model as bound receiver; the owner class, name and JVM signature
        // identify the referenced method, and Kotlin uses them together with the receiver for
        // function reference equality.
        super(0, shopSelectorPopupViewModel, ShopSelectorPopupViewModel.class, "observeShopSelectorItems", "observeShopSelectorItems()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // The receiver is the view model given to the constructor.
        ShopSelectorPopupViewModel shopSelectorPopupViewModel = (ShopSelectorPopupViewModel) this.receiver;
        // ShopSelectorComparator drops selected-set emissions it treats as unchanged.
        // switchMap discards the item stream of the previous set when a new one arrives. Work runs
        // on IO and results arrive on the main thread. ShopSelectorRefreshConsumer runs once on
        // subscribe.
        Disposable disposable = shopSelectorPopupViewModel.connectionManager.selectedSet.distinctUntilChanged(new ShopSelectorComparator(shopSelectorPopupViewModel)).switchMap(new ShopSelectorPopupItemsMapper(shopSelectorPopupViewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ShopSelectorRefreshConsumer(shopSelectorPopupViewModel)).subscribe(new ShopSelectorItemsConsumer(shopSelectorPopupViewModel), new ShopSelectorPopupErrorConsumer(shopSelectorPopupViewModel));
        // The Disposable is wrapped in a one-element array because disposeOnCleared takes varargs.
        Disposable[] disposableArr = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposableArr[0] = disposable;
        // Registering ties the subscription to the view model's lifetime; without it the stream
        // would keep delivering to the consumers after the view model is cleared.
        shopSelectorPopupViewModel.disposeOnCleared(disposableArr);
        // The long message text is used only if this null check fails.
        Intrinsics.checkNotNullExpressionValue(disposable,
                "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current).also { hasConnectionChanged = !it }\n            }\n            .switchMap { (set) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .doOnNext { validSet ->\n                        snapshot.first = validSet.third.selectedShopGroupId\n                        snapshot.second = validSet.third.selectedShopId\n                    }\n                    .flatMap { validSet ->\n                        if (validSet.first.showShopTree) {\n                            shopsRepository.observeShopGroupsWithShops(true, validSet.first.id)\n                                .doOnNext {\n                                    val shopGroup = it.find { it.first.shopGroupId == snapshot.first }\n\n                                    if (shopGroup == null) {\n                                        snapshot.first = DbShopGroup.ALL_SHOPS_GROUP_ID\n                                        snapshot.second = null\n                                    } else if (shopGroup.second.find { it.shopId == snapshot.second } == null) {\n                                        snapshot.second = null\n                                    }\n                                }\n                                .map { convertToShopSelectorItems(it, snapshot.first, snapshot.second) }\n                        } else {\n                            Flowable.just(emptyList())\n                        }\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                itemsData.value = Result2.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> itemsData.value = Result2.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        itemsData.value = Result2.Failure(\n                            error,\n                            if (!hasConnectionChanged) itemsData.value?.data else null\n                        )\n                    }\n                }\n            }, {\n                Timber.e(it)\n                itemsData.value = Result2.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
        // Callers can still dispose earlier; an Rx Disposable ignores later dispose calls.
        return disposable;
    }
}
