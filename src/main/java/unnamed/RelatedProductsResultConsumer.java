/*
 * Consumer for the page states of the related-products list. Loading and success states go to the
 * adapter's prepend state. A failure is logged, shown as a snackbar when the data source has
 * counted, and then passed to the adapter as well. Any other state is ignored.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class RelatedProductsResultConsumer implements Consumer {
    public final ProductRelatedAdapter adapter;
    public final RelatedProductsDataSource dataSource;
    public final RelatedProductsFragment fragment;

    public RelatedProductsResultConsumer(ProductRelatedAdapter productRelatedAdapter, RelatedProductsDataSource relatedProductsDataSource, RelatedProductsFragment relatedProductsFragment) {
        this.adapter = productRelatedAdapter;
        this.dataSource = relatedProductsDataSource;
        this.fragment = relatedProductsFragment;
    }

    @Override
    public final void accept(Object obj) {
        PagingState.PageState pageState2 = (PagingState.PageState) obj;
        ProductRelatedAdapter productRelatedAdapter = this.adapter;
        RelatedProductsDataSource relatedProductsDataSource = this.dataSource;
        RelatedProductsFragment relatedProductsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(productRelatedAdapter, "$adapter");
        Intrinsics.checkNotNullParameter(relatedProductsDataSource, "$dataSource");
        Intrinsics.checkNotNullParameter(relatedProductsFragment, "this$0");
        if ((pageState2 instanceof PagingState.PageState.PageLoading) || (pageState2 instanceof PagingState.PageState.PageSuccess)) {
            productRelatedAdapter.setPrependState(pageState2);
        } else if (pageState2 instanceof PagingState.PageState.PageFailure) {
            PagingState.PageState.PageFailure pageFailure = (PagingState.PageState.PageFailure) pageState2;
            Timber.e(pageFailure.throwable);
            // The snackbar appears only when dataSource.counted is true and the fragment still has
            // a view; the log entry and the adapter update happen in either case.
            if (relatedProductsDataSource.counted) {
                View view = relatedProductsFragment.getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, pageFailure.throwable, null, 0, 12);
                }
            }
            // The adapter receives the failure state whether or not a snackbar was shown.
            productRelatedAdapter.setPrependState(pageState2);
        }
    }
}
