/*
 * Builds and starts the Rx subscription behind the abandoned-cart details view model, and ties its
 * lifetime to that view model. Each emission of the connection manager's selectedSet passes an
 * AbandonedCartStateComparator check and is switch-mapped through CartDetailsSwitchMapper. The
 * results go to CartNotificationConsumer, and stream errors go to CartErrorConsumer.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

/**
 * Zero-argument Kotlin function object; each call to invoke() subscribes once and returns the
 * resulting Disposable.
 */
public final class AbandonedCartDetailsSubscriber extends Lambda implements Function0 {
    public final AbandonedCartDetailsViewModel the_viewModel;

    @Override
    public Object invoke() {
        AbandonedCartDetailsViewModel abandonedCartDetailsViewModel = this.the_viewModel;
        // distinctUntilChanged drops an emission that the comparator judges equal to the previous
        // one, and switchMap cancels the earlier set's inner stream when a new set arrives.
        // Upstream work runs on AppSchedulers.io and the consumers run on AppSchedulers.main. The
        // doOnSubscribe consumer runs at subscription, before any item is delivered.
        Disposable it = abandonedCartDetailsViewModel.connectionManager.selectedSet.distinctUntilChanged(new AbandonedCartStateComparator(abandonedCartDetailsViewModel)).switchMap(new CartDetailsSwitchMapper(abandonedCartDetailsViewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new AbandonedCartDetailsConsumer(abandonedCartDetailsViewModel)).subscribe(new CartNotificationConsumer(abandonedCartDetailsViewModel), new CartErrorConsumer(abandonedCartDetailsViewModel));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(it, "it");
        disposables[0] = it;
        // Wrapped in a one-element array because disposeOnCleared takes an array of Disposables;
        // the same object is also returned to the caller.
        abandonedCartDetailsViewModel.disposeOnCleared(disposables);
        Intrinsics.checkNotNullExpressionValue(it,
                "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current).also { wereParamsChanged = !it }\n            }\n            .switchMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .toFlowable()\n                    .flatMap { set ->\n                        cartDetailsRepository.observeAbandonedCartDetails(set.first.id, cartId)\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                cartData.value = Result2.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> cartData.value = Result2.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        cartData.value = Result2.Failure(error, if (!wereParamsChanged) cartData.value?.data else null)\n                    }\n                }\n            }, { throwable ->\n                Timber.e(throwable)\n                cartData.value = Result2.Failure(throwable)\n            })\n            .also { disposeOnCleared(it) }");
        return it;
    }

    public AbandonedCartDetailsSubscriber(AbandonedCartDetailsViewModel abandonedCartDetailsViewModel) {
        super(0);
        this.the_viewModel = abandonedCartDetailsViewModel;
    }
}
