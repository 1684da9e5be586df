/*
 * Applies append-paging states from an Rx stream to the combinations adapter. Loading and success
 * states go straight to the adapter. A failure is logged, then shown as an error snackbar, but
 * only when the data source's counted flag is set and the fragment still has a view. After that it
 * is passed to the adapter as well. Any other state is dropped without touching the adapter.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CombinationsStateConsumer implements Consumer {
    public final ProductCombinationsAdapter adapter;
    public final FragmentSubscriptions dataSource;
    public final ProductCombinationsFragment fragment;

    @Override
    public final void accept(Object o) {
        ProductCombinationsAdapter adapter = this.adapter;
        AbstractPagingSource dataSource = this.dataSource;
        Fragment fragment = this.fragment;
        PagingState.AdjacentState state = (PagingState.AdjacentState) o;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(dataSource, "$dataSource");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!(state instanceof PagingState.AdjacentState.AdjacentLoading) && !(state instanceof PagingState.AdjacentState.AdjacentSuccess)) {
            if (!(state instanceof PagingState.AdjacentState.AdjacentFailure)) {
                return;
            }

            PagingState.AdjacentState.AdjacentFailure failure = (PagingState.AdjacentState.AdjacentFailure) state;
            Throwable throwable = failure.throwable;
            Timber.e(throwable);
            if (dataSource.counted) {
                // The view is null once the fragment's view has been destroyed. The snackbar is
                // then skipped, while the adapter still gets the failure.
                View view = fragment.getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, failure.throwable, null, 0, 12);
                }
            }
        }

        adapter.setAppendState(state);
    }

    public CombinationsStateConsumer(ProductCombinationsAdapter adapter, FragmentSubscriptions dataSource, ProductCombinationsFragment fragment) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.fragment = fragment;
    }
}
