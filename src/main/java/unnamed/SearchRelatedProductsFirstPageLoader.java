/*
 * Turns a wrapped connection set into a stream of notifications. The set is checked first, each
 * checked set is then mapped through RelatedProductsSetMapper, and the result is materialized so
 * the outcome arrives as items.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableMaterialize;
import androidx.paging.PagedList;
import io.reactivex.functions.Function;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class SearchRelatedProductsFirstPageLoader implements Function {
    public final SearchRelatedProductsViewModel viewModel;

    public SearchRelatedProductsFirstPageLoader(SearchRelatedProductsViewModel searchRelatedProductsViewModel) {
        this.viewModel = searchRelatedProductsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SearchRelatedProductsViewModel searchRelatedProductsViewModel = this.viewModel;
        PagedList.Config pagedListConfig = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
        Intrinsics.checkNotNullParameter(searchRelatedProductsViewModel, "this$0");
        Intrinsics.checkNotNullParameter((BundleWrapper) obj, "$dstr$set");

        // The connection set is checked first, and only then mapped to related products.
        Flowable connectionStream = AppUtils.checkConnectionSingle((ConnectionSet) ((BundleWrapper) obj).value).toFlowable();
        RelatedProductsSetMapper mapper = new RelatedProductsSetMapper(searchRelatedProductsViewModel);

        // The shared RxStream.bufferSize is passed for both trailing flatMap arguments.
        int bufferSize = Flowable.bufferSize();
        // delayErrors is false, so the first error from the check or the mapper ends the stream.
        // Materialize then delivers values, that error, or completion as Notification items, so a
        // subscriber sees a failure as data instead of an onError call.
        return new FlowableMaterialize<>(connectionStream.flatMap(mapper, false, bufferSize, bufferSize));
    }
}
