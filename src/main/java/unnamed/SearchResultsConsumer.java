/*
 * Consumes the adjacent-page states of the related product search and passes them to the adapter
 * as its append state. Failures are also logged, and shown in a snackbar when the data source is
 * counted and the fragment has a view.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SearchResultsConsumer implements Consumer {

    public final RelatedProductsAdapter adapter;

    public final SearchDataSource dataSource;

    public final SearchRelatedProductsFragment fragment;

    public SearchResultsConsumer(RelatedProductsAdapter adapter, SearchDataSource dataSource, SearchRelatedProductsFragment searchRelatedProductsFragment) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.fragment = searchRelatedProductsFragment;
    }

    @Override
    public final void accept(Object value) {
        final RelatedProductsAdapter $adapter = this.adapter;
        final SearchDataSource $dataSource = this.dataSource;
        SearchRelatedProductsFragment $fragment = this.fragment;
        PagingState.AdjacentState it = (PagingState.AdjacentState) value;
        // These checks throw on a null captured value before the state is examined.
        Intrinsics.checkNotNullParameter($adapter, "$adapter");
        Intrinsics.checkNotNullParameter($dataSource, "$dataSource");
        Intrinsics.checkNotNullParameter($fragment, "this$0");
        // Loading and success go straight to the adapter; any other AdjacentState subtype changes
        // nothing.
        if (it instanceof PagingState.AdjacentState.AdjacentLoading || it instanceof PagingState.AdjacentState.AdjacentSuccess) {
            $adapter.setAppendState(it);
        } else if (it instanceof PagingState.AdjacentState.AdjacentFailure) {
            PagingState.AdjacentState.AdjacentFailure failure = (PagingState.AdjacentState.AdjacentFailure) it;
            Throwable throwable = failure.throwable;
            Timber.e(throwable);
            // When counted is false or the fragment has no view, the failure is only logged and
            // handed to the adapter.
            if ($dataSource.counted) {
                View view = $fragment.getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, failure.throwable, null, 0, 12);
                }
            }

            // Runs after the optional snackbar, so the adapter receives the failure whether or not
            // a snackbar appeared.
            $adapter.setAppendState(it);
        }
    }
}
