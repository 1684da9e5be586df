/*
 * Lambda with no arguments that subscribes the SEO view model to its selected connection set and
 * returns the live subscription. Each distinct set goes into SeoSwitchMapper, together with the
 * captured shop id and language id. SeoResultConsumer and SeoErrorHandler receive the outcome on
 * the main scheduler. Every invoke creates a new, independent subscription from the same captured
 * values, so a second call made before the first subscription is disposed leaves two pipelines
 * running.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.seo.viewModel.ProductEditSeoViewModel;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductEditSeoObserver extends Lambda implements Function0 {
    /**
     * These are captured once at construction, and every invoke reuses the same view model, shop
     * id and language id.
     */
    public final long languageId;
    /**
     * Nullable, and passed unchanged to SeoSwitchMapper.
     */
    public final Long shopId;
    public final ProductEditSeoViewModel viewModel;

    public ProductEditSeoObserver(ProductEditSeoViewModel productEditSeoViewModel, Long l, long languageId) {
        // The zero given to Lambda is its arity, matching Function0.
        super(0);
        this.viewModel = productEditSeoViewModel;
        this.shopId = l;
        this.languageId = languageId;
    }

    @Override
    public Object invoke() {
        ProductEditSeoViewModel seoViewModel = this.viewModel;
        Long shopId = this.shopId;
        final long languageId = this.languageId;

        // Connection sets that SeoConnectionComparator deems equal are skipped. switchMap cancels
        // the previous set's load when a new set arrives. The chain subscribes on IO and delivers
        // results to both handlers on the main thread. Nothing here registers the subscription for
        // disposal. It is returned so the caller can dispose it.
        Disposable subscribe = seoViewModel.connectionManager.selectedSet.distinctUntilChanged(new SeoConnectionComparator(seoViewModel)).switchMap(new SeoSwitchMapper(shopId, seoViewModel, languageId)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe(new SeoResultConsumer(seoViewModel), new SeoErrorHandler(seoViewModel));
        // Throws NullPointerException with the long text as its message only when subscribe
        // returned null; otherwise this line has no effect.
        Intrinsics.checkNotNullExpressionValue(subscribe, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current)\n            }\n            .switchMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .toFlowable()\n                    .flatMap { set ->\n                        if (shopId == null) {\n                            shopsRepository.getDefaultShop(set.first.id)\n                                .map { (shop) ->\n                                    set to shop!!.shopId\n                                }\n                        } else {\n                            Single.just(set to shopId)\n                        }\n                            .toFlowable()\n                    }\n                    .flatMap { (set, shopId) ->\n                        repository.observeProductEditSeo(set.first.id, productId, shopId, languageId)\n                    }\n                    .flatMap { (productEditSeo) ->\n                        if (productEditSeo != null) {\n                            Flowable.just(productEditSeo)\n                        } else {\n                            Flowable.error(ExpectedException(FAILED_TO_LOAD_DATA))\n                        }\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .subscribe({ notification ->\n                when {\n                    notification.isOnNext -> {\n                        notification.value?.let {\n                            productData.value = Result2.Success(it)\n                        }\n                    }\n                    notification.isOnError -> {\n                        notification.error.let {\n                            Timber.w(it)\n                            productData.value = Result2.Failure(it!!, productData.value?.data)\n                        }\n                    }\n                }\n            }, {\n                Timber.e(it)\n                productData.value = Result2.Failure(it)\n            })");
        return subscribe;
    }
}
