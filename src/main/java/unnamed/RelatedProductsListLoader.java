/*
 * Serves as the switchMap step for selected connection sets. Each wrapped set becomes a stream of
 * paged lists, and a newer set replaces the old stream.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.flowable.FlowableFromObservable;
import io.reactivex.Observable;

/**
 * For the wrapped connection set, checks the connection first, then applies RelatedProductsDataSourceMapper
 * and RelatedProductsPagedListBuilder, and returns the stream as a Flowable.
 */
public final class RelatedProductsListLoader implements ThrowingFunction {
    public final RelatedProductsViewModel viewModel;

    public RelatedProductsListLoader(RelatedProductsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        RelatedProductsViewModel viewModel = this.viewModel;
        BundleWrapper wrapper = (BundleWrapper) o;
        Intrinsics.checkParameterIsNotNull(viewModel, "this$0");
        Intrinsics.checkParameterIsNotNull(wrapper, "$dstr$set");
        // Each checked set becomes a new data source that reads the view model's lastRequestId and
        // currentPage at that moment, and then becomes a paged list. A failed connection check
        // ends the stream with that error.
        Observable observable = AppUtils.checkConnectionSingle((ConnectionSet) wrapper.value).toObservable().map(new RelatedProductsDataSourceMapper(viewModel)).map(RelatedProductsPagedListBuilder.INSTANCE);
        return new FlowableFromObservable<>(observable);
    }
}
