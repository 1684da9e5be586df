/*
 * Handles each paging state emitted for the product combinations list and passes it on to the
 * combinations adapter as its prepend state. Loading and success states go straight to the
 * adapter. A failure state is first logged, and it also shows an error snackbar on the fragment's
 * view when the data source's counted flag is set. The three captured references are checked for
 * null before any state is handled.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CombinationsResultConsumer implements Consumer {
    public final ProductCombinationsAdapter adapter;
    public final FragmentSubscriptions dataSource;
    public final ProductCombinationsFragment fragment;

    @Override
    public final void accept(Object value) {
        ProductCombinationsAdapter adapter = this.adapter;
        FragmentSubscriptions dataSource = this.dataSource;
        Fragment fragment = this.fragment;
        PagingState.PageState result = (PagingState.PageState)value;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(dataSource, "$dataSource");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any value that is not one of the three states, null included, returns here and leaves
        // the adapter's prepend state unchanged.
        if (!(result instanceof PagingState.PageState.PageLoading) && !(result instanceof PagingState.PageState.PageSuccess)) {
            if (!(result instanceof PagingState.PageState.PageFailure)) {
                return;
            }

            PagingState.PageState.PageFailure pageFailure = (PagingState.PageState.PageFailure)result;
            Throwable throwable = pageFailure.throwable;
            Timber.e(throwable);
            // The snackbar needs the fragment's root view; getView() is null when the fragment has
            // no view, and then only the log entry is made.
            if (dataSource.counted) {
                View view = fragment.getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, pageFailure.throwable, null, 0, 12);
                }
            }
        }

        // A failure state reaches this line too, after its logging and snackbar.
        adapter.setPrependState(result);
    }

    public CombinationsResultConsumer(ProductCombinationsAdapter adapter, FragmentSubscriptions dataSource, ProductCombinationsFragment fragment) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.fragment = fragment;
    }
}
