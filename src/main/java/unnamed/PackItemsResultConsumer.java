/*
 * Reacts to append-paging states for the pack products list. Loading and success pass straight
 * through. A failure is logged and, when the data source is counted, shown as an error snackbar on
 * the fragment's view. All three of these states are then handed to the adapter as its append
 * state; any other state type returns early and is ignored.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.view.PackItemsFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PackItemsResultConsumer implements Consumer {
    public final ProductPackProductsAdapter adapter;
    public final ProductPackDataSource dataSource;
    public final PackItemsFragment fragment;

    @Override
    public final void accept(Object obj) {
        ProductPackProductsAdapter adapter = this.adapter;
        ProductPackDataSource dataSource = this.dataSource;
        PackItemsFragment fragment = this.fragment;
        PagingState.AdjacentState state = (PagingState.AdjacentState) obj;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(dataSource, "$dataSource");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The empty branches keep loading and success out of the failure handling while still
        // letting them reach setAppendState.
        if (state instanceof PagingState.AdjacentState.AdjacentLoading) {
        } else if (state instanceof PagingState.AdjacentState.AdjacentSuccess) {
        } else {
            if (!(state instanceof PagingState.AdjacentState.AdjacentFailure)) {
                return;
            }
            PagingState.AdjacentState.AdjacentFailure failure = (PagingState.AdjacentState.AdjacentFailure) state;
            Throwable throwable = failure.throwable;
            Timber.d(throwable);
            // Only a counted data source shows the error to the user; otherwise it is only logged.
            if (dataSource.counted) {
                View view = fragment.getView();
                // The snackbar needs a view, so it is skipped when the fragment has none.
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, failure.throwable, null, 0, 12);
                }
            }
        }
        adapter.setAppendState(state);
    }

    public PackItemsResultConsumer(ProductPackProductsAdapter adapter, ProductPackDataSource dataSource, PackItemsFragment fragment) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.fragment = fragment;
    }
}
