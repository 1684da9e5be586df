/*
 * RxJava mapping function that turns a holder of a connection set into a stream of related-product
 * search results. It checks the connection, converts the single result to a Flowable, and maps it
 * through SearchResultFunction and then RelatedProductSearchMapper.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableMaterialize;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedProductsSearchMapper implements Function {
    public final SearchRelatedProductsViewModel viewModel;

    public RelatedProductsSearchMapper(SearchRelatedProductsViewModel searchRelatedProductsViewModel) {
        this.viewModel = searchRelatedProductsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SearchRelatedProductsViewModel viewModel = this.viewModel;
        BundleWrapper holder = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$dstr$set");
        Flowable productsAdapters = AppUtils.checkConnectionSingle((ConnectionSet) holder.value).toFlowable().map(new SearchResultFunction(viewModel)).map(RelatedProductSearchMapper.instance);
        // Materializing wraps values, the error and completion as Notification items, so a failed
        // search reaches subscribers as data instead of ending the stream.
        return new FlowableMaterialize<>(productsAdapters);
    }
}
