/*
 * Wraps the observeCombination method of a ProductCombinationEditViewModel as a Kotlin function
 * value with no arguments, so the call can be passed around and run later. The view model given to
 * the constructor becomes the bound receiver. Each invoke calls observeCombination on it again and
 * returns the new Disposable. Disposing of it is left to the caller.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CombinationObserverFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        // FunctionReferenceImpl stores the constructor's view model in receiver. The cast holds
        // because the constructor only accepts a ProductCombinationEditViewModel.
        ProductCombinationEditViewModel viewModel = (ProductCombinationEditViewModel) this.receiver;
        Disposable subscription = viewModel.observeCombination();
        // If the method returns null, this throws NullPointerException. The long literal is only
        // message text naming the checked expression and never runs as code.
        Intrinsics.checkNotNullExpressionValue(subscription,
                "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                previous?.first?.id == current?.first?.id\n            }\n            .switchMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .toFlowable()\n                    .flatMap { set ->\n                        if (shopId == null) {\n                            shopsRepository.getDefaultShop(set.first.id)\n                                .map { (shop) ->\n                                    set to shop!!.shopId\n                                }\n                        } else {\n                            Single.just(set to shopId!!)\n                        }\n                            .toFlowable()\n                    }\n                    .flatMap { (set, shopId) ->\n                        repository.observeCombination(\n                            set.first.id,\n                            shopId,\n                            combinationId\n                        )\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .subscribe({ notification ->\n                when {\n                    notification.isOnNext -> {\n                        notification.value?.let {\n                            combinationData.value = Result2.Success(it)\n                        }\n                    }\n                    notification.isOnError -> {\n                        notification.error.let {\n                            Timber.w(it)\n                            combinationData.value = Result2.Failure(it!!, combinationData.value?.data)\n                        }\n                    }\n                }\n            }, {\n                Timber.e(it)\n                combinationData.value = Result2.Failure(it)\n            })");
        return subscription;
    }

    public CombinationObserverFunction(ProductCombinationEditViewModel productCombinationEditViewModel) {
        // The arguments are the arity 0, the bound receiver, the declaring class, the method name,
        // its JVM signature and a flags value of 0. FunctionReferenceImpl keeps them as metadata
        // describing the reference.
        super(0, productCombinationEditViewModel, ProductCombinationEditViewModel.class, "observeCombination", "observeCombination()Lio/reactivex/disposables/Disposable;", 0);
    }
}
