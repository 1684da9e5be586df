/*
 * A Kotlin bound function reference that wraps
 * ProductPricingSettingsEditViewModel.observePricingSettingsData as a no-argument Function0. The
 * view model passed to the constructor becomes the receiver. Each invoke call runs that method on
 * it, checks that the returned Disposable is not null, and returns it. Every call starts a fresh
 * observation. The caller owns the returned Disposable and must dispose it to stop that
 * observation.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel.ProductPricingSettingsEditViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class PricingSettingsObserver extends FunctionReferenceImpl implements Function0 {
    public PricingSettingsObserver(ProductPricingSettingsEditViewModel productPricingSettingsEditViewModel) {
        // The arguments are arity 0, the bound receiver, the owning class, the method name, its
        // JVM signature, and flags 0. FunctionReferenceImpl keeps them so the reference can report
        // which method it stands for and compare equal to other references to the same method.
        super(0, productPricingSettingsEditViewModel, ProductPricingSettingsEditViewModel.class, "observePricingSettingsData", "observePricingSettingsData()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override
    public Object invoke() {
        // The cast holds because the constructor only accepts this view model type as the
        // receiver.
        Disposable disposable = ((ProductPricingSettingsEditViewModel) this.receiver).observePricingSettingsData();
        // The long string is not run. It is only the message text used if the returned Disposable
        // is null, and it shows the Kotlin expression the value came from.
        Intrinsics.checkNotNullExpressionValue(disposable, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current)\n            }\n            .switchMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .toFlowable()\n                    .flatMap { set ->\n                        getShopId(set)\n                            .map {\n                                set to it\n                            }\n                            .toFlowable()\n                    }\n                    .flatMap { (set, shopId) ->\n                        Flowable.combineLatest(\n                            repository.observePricingSettings(\n                                set.first.id,\n                                this.shopId ?: 0,\n                                shopId,\n                                productId\n                            ),\n                            repository.observerTaxRulesGroups(set.first.id, shopId),\n                            BiFunction<Optional<ProductPricingSettings>, List<TaxRulesGroup>, ProductEditPricingSettings> { pricing, taxes ->\n                                ProductEditPricingSettings(pricing, taxes)\n                            }\n                        )\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .subscribe({ notification ->\n                when {\n                    notification.isOnNext -> {\n                        notification.value?.let {\n                            pricingSettingsData.value = Result2.Success(it)\n                        }\n                    }\n                    notification.isOnError -> {\n                        notification.error.let {\n                            Timber.w(it)\n\n                            pricingSettingsData.value = Result2.Failure(\n                                it!!,\n                                pricingSettingsData.value?.data\n                            )\n                        }\n                    }\n                }\n            }, {\n                Timber.e(it)\n                pricingSettingsData.value = Result2.Failure(it)\n            })");
        return disposable;
    }
}
