package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error callback for the related-products search. It logs the error, then puts it into the view
 * model's result-id LiveData as a Failure so observers get the error.
 */
public final /* synthetic */ class SearchRelatedProductsErrorConsumer implements rfc {
    public final /* synthetic */ SearchRelatedProductsViewModel f$0;

    public /* synthetic */ SearchRelatedProductsErrorConsumer(SearchRelatedProductsViewModel searchRelatedProductsViewModel) {
        this.f$0 = searchRelatedProductsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        SearchRelatedProductsViewModel searchRelatedProductsViewModel = this.f$0;
        Throwable th = (Throwable) obj;
        cg.b pagedListConfig = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
        Intrinsics.checkNotNullParameter(searchRelatedProductsViewModel, "this$0");
        Logger2.d.b(th);
        LatestValueLiveData<Result2<BundleWrapper<Integer>>> resultIds = searchRelatedProductsViewModel.getResultIds();
        Intrinsics.checkNotNullExpressionValue(th, "it");
        resultIds.k(new Result2.Failure<>(th, null, null, 6));
    }
}
