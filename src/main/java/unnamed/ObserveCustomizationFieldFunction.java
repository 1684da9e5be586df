/*
 * Bound function reference that, when invoked, starts observing a customization field on the given
 * view model and returns the Disposable, so the caller can cancel the subscription. The stream
 * starts from the view model's selected connection set and skips sets the comparer judges the same
 * as the previous one. For each new set it maps to a fresh field query. Work is subscribed on the
 * IO scheduler and results are delivered on the main scheduler to an item consumer and an error
 * consumer.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ObserveCustomizationFieldFunction extends FunctionReferenceImpl implements Function0 {

    public ObserveCustomizationFieldFunction(ProductCustomizationFieldEditViewModel model) {
        // The super call records arity 0, the view model as the bound receiver, and the referenced
        // method's owner, name and JVM signature. invoke reads the receiver back from
        // this.receiver.
        super(0, model, ProductCustomizationFieldEditViewModel.class, "observeCustomizationField", "observeCustomizationField()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override
    public Object invoke() {
        ProductCustomizationFieldEditViewModel viewModel = (ProductCustomizationFieldEditViewModel)this.receiver;

        // switchMap drops the inner query for the previous set whenever a new distinct set
        // arrives, so only the latest selection reaches the consumers.
        Disposable disposable =
            viewModel.connectionManager.selectedSet.distinctUntilChanged(SameSetComparer.INSTANCE).switchMap(new ProductCustomizationFieldsMapper(viewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe(new ProductCustomizationFieldEditConsumer(viewModel), new CustomizationFieldErrorConsumer(viewModel.getFieldsData()));
        // The long string is only the message used if the Disposable were null; it has no effect
        // on the stream.
        Intrinsics.checkNotNullExpressionValue(disposable, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current)\n            }\n            .switchMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .toFlowable()\n                    .flatMap { set ->\n                        val shopId = set.third.selectedShopId\n\n                        if (shopId == null) {\n                            shopsRepository.getDefaultShop(set.first.id)\n                                .map {\n                                    set to it.value!!.shopId\n                                }\n                        } else {\n                            Single.just(set to shopId)\n                        }\n                            .toFlowable()\n                    }\n                    .flatMap { (set, shopId) ->\n                        repository.observeCustomizationField(\n                            set.first.id,\n                            shopId,\n                            languageId,\n                            customizationFieldId!!\n                        )\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .subscribe({ notification ->\n                when {\n                    notification.isOnNext -> {\n                        notification.value?.let {\n                            customizationFieldData.value = Result2.Success(it)\n                        }\n                    }\n                    notification.isOnError -> {\n                        notification.error.let {\n                            Timber.w(it)\n                            customizationFieldData.value = Result2.Failure(it!!, customizationFieldData.value?.data)\n                        }\n                    }\n                }\n            }, {\n                Timber.e(it)\n                customizationFieldData.value = Result2.Failure(it)\n            })");
        return disposable;
    }

}
