/*
 * Function reference that, when invoked, starts the product data subscription of the basic
 * product-edit view model and returns its Disposable. The receiver is the view model given to the
 * constructor. The subscription reads the selected connection set from the view model's connection
 * manager and drops emissions that the view model's predicate treats as the same set. It switches
 * to a fresh load for each new set, runs the work on the io scheduler, and delivers values and
 * errors on the main scheduler to two view-model consumers.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel.ProductEditBasicViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class BasicEditObserveProductDataFunction extends FunctionReferenceImpl implements Function0 {
   public BasicEditObserveProductDataFunction(ProductEditBasicViewModel viewModel) {
      // Arity 0, plus the name and signature pair, identify the referenced observeProductData
      // method for reflection and equality.
      super(0, viewModel, ProductEditBasicViewModel.class, "observeProductData", "observeProductData()Lio/reactivex/disposables/Disposable;", 0);
   }

   @Override
   public Object invoke() {
      ProductEditBasicViewModel viewModel = (ProductEditBasicViewModel) this.receiver;
      // switchMap disposes the load for the previous set as soon as a new set arrives, so results
      // from a stale connection never reach the consumers.
      Disposable disposable = viewModel.connectionManager.selectedSet.distinctUntilChanged(new SameConnectionSetPredicate(viewModel)).switchMap(new ProductEditBasicLoadMapper(viewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe(new ProductDataConsumer(viewModel), new ProductEditErrorConsumer(viewModel));
      // The caller owns the returned Disposable and must dispose it to stop observing and release
      // the view model.
      Intrinsics.checkNotNullExpressionValue(disposable,
              "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current)\n            }\n            .switchMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .toFlowable()\n                    .flatMap { set ->\n                        if (shopId == null) {\n                            shopsRepository.getDefaultShop(set.first.id)\n                                .map { (shop) ->\n                                    shopId = shop!!.shopId\n                                    set to shop.shopId\n                                }\n                        } else {\n                            Single.just(set to shopId!!)\n                        }\n                            .toFlowable()\n                    }\n                    .flatMap { (set, shopId) ->\n                        repository.observeProductEditBasic(set.first.id, shopId, productId, languageId)\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .subscribe({ notification ->\n                when {\n                    notification.isOnNext -> productData.value = Result2.Success(notification.value!!)\n                    notification.isOnError -> {\n                        Timber.w(notification.error)\n                        productData.value = Result2.Failure(notification.error!!, productData.value?.data)\n                    }\n                }\n            }, {\n                Timber.e(it)\n                productData.value = Result2.Failure(it)\n            })");
      return disposable;
   }
}
