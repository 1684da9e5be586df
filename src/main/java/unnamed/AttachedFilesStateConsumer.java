/*
 * Forwards paging page states from the attached-files source into the adapter's prepend state.
 * Failures are logged with Timber and also shown as a snackbar, but only after the source has been
 * counted. Other PageState types are ignored.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class AttachedFilesStateConsumer implements Consumer {
    public final AttachedFileAdapter adapter;
    public final ProductAttachedFilesSource dataSource;
    public final ProductAttachedFilesFragment fragment;

    @Override
    public final void accept(Object obj) {
        PagingRecyclerAdapter adapter = this.adapter;
        ProductAttachedFilesSource dataSource = this.dataSource;
        ProductAttachedFilesFragment fragment = this.fragment;
        PagingState.PageState pageState = (PagingState.PageState) obj;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(dataSource, "$dataSource");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Loading and success go straight to the adapter, with no logging or UI message.
        if ((pageState instanceof PagingState.PageState.PageLoading) || (pageState instanceof PagingState.PageState.PageSuccess)) {
            adapter.setPrependState(pageState);
            return;
        }
        if (pageState instanceof PagingState.PageState.PageFailure) {
            PagingState.PageState.PageFailure failure = (PagingState.PageState.PageFailure) pageState;
            Timber.e(failure.throwable);
            // Before the source is counted, a failure is only logged and shown through the
            // adapter, with no snackbar.
            if (dataSource.counted) {
                View view = fragment.getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, failure.throwable, null, 0, 12);
                }
            }
            // The adapter gets the failure state whether or not a snackbar was shown, so it can
            // render its own error row.
            adapter.setPrependState(pageState);
        }
    }

    public AttachedFilesStateConsumer(AttachedFileAdapter adapter, ProductAttachedFilesSource dataSource, ProductAttachedFilesFragment fragment) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.fragment = fragment;
    }
}
