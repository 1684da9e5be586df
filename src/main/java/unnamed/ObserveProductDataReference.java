/*
 * Kotlin function reference that, when invoked, starts the product details view model's product
 * data subscription and returns its Disposable. The connection set subject becomes a Flowable, and
 * sets that the comparer deems alike are dropped. Each remaining set is switched to the stream
 * built by ProductDetailsConnectionMapper, subscribed on the io scheduler and observed on the main
 * one. LoadingStateSetter runs on subscription, ProductDetailsConsumer gets every item, and
 * ProductDetailsErrorHandler gets any error.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;

import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ObserveProductDataReference extends FunctionReferenceImpl implements Function0 {
    public ObserveProductDataReference(ProductDetailsViewModel productDetailsViewModel) {
        // The arguments give arity zero, the bound view model as receiver, its class, and the name
        // and JVM signature of observeProductData.
        super(0, productDetailsViewModel, ProductDetailsViewModel.class, "observeProductData", "observeProductData()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override
    public Object invoke() {
        ProductDetailsViewModel receiver = (ProductDetailsViewModel) this.receiver;
        // LATEST keeps only the newest set when the chain lags, and switchMap disposes the stream
        // for the previous set as soon as a new one passes the comparer.
        Disposable disposable = receiver.connectionManager.connectionSetSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(new ConnectionSetComparer(receiver)).switchMap(new ProductDetailsConnectionMapper(receiver)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new LoadingStateSetter(receiver)).subscribe(new ProductDetailsConsumer(receiver), new ProductDetailsErrorHandler(receiver));
        Disposable[] disposableArr = {disposable};
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        // The subscription is handed to the view model's disposeOnCleared before it is returned.
        receiver.disposeOnCleared(disposableArr);
        Intrinsics.checkNotNullExpressionValue(disposable, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current).also { wereParamsChanged = !it }\n            }\n            .switchMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .toFlowable()\n                    .flatMap { set ->\n                        repository.observeProductDetails(set.first.id, shopId, productId)\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                productData.value = Result2.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> productData.value = Result2.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        productData.value = Result2.Failure(error, if (!wereParamsChanged) productData.value?.data else null)\n                    }\n                }\n            }, {\n                Timber.e(it)\n                productData.value = Result2.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
        return disposable;
    }
}
