/*
 * Observer of page-load states for the prepend position of the product search list. Loading and
 * success states go straight to the adapter. A failure is logged first. If the data source's
 * counted flag is set and the fragment still has a view, the failure is also shown as an error
 * snackbar before the state goes to the adapter. Any other state type returns early and leaves the
 * adapter unchanged.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SearchResultConsumer3 implements ValueConsumer {
    public final ProductFeaturesAddAdapter adapter;
    public final ProductsPagedDataSource dataSource;
    public final SearchProductsToAddToPackFragment fragment;

    public SearchResultConsumer3(ProductFeaturesAddAdapter adapter, ProductsPagedDataSource dataSource, SearchProductsToAddToPackFragment fragment) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        PagingRecyclerAdapter adapter = this.adapter;
        AbstractPagingSource dataSource = this.dataSource;
        Fragment fragment = this.fragment;
        // The cast throws ClassCastException for values that are not a PageState.
        PagingState.PageState state = (PagingState.PageState) value;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(dataSource, "$dataSource");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Branch order: loading and success skip straight to setPrependState, failure falls
        // through after its side effects, and any other subtype returns early.
        if(!(state instanceof PagingState.PageState.PageLoading) && !(state instanceof PagingState.PageState.PageSuccess)) {
            if(!(state instanceof PagingState.PageState.PageFailure)) {
                return;
            }

            PagingState.PageState.PageFailure failure = (PagingState.PageState.PageFailure) state;
            Throwable throwable = failure.throwable;
            Timber.e(throwable);
            // The snackbar is skipped while counted is false or when the fragment has no view, for
            // example after its view is destroyed. Logging happens in every failure case.
            if(dataSource.counted) {
                View view = fragment.getView();
                if(view != null) {
                    UiMessages.showErrorSnackbar(view, failure.throwable, null, 0, 12);
                }
            }
        }

        adapter.setPrependState(state);
    }
}
