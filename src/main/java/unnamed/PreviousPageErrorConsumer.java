package unnamed;

import io.reactivex.functions.Consumer;
import androidx.paging.PageKeyedDataSource;

/**
 * Error handler for a page load; reports the failure together with its params and callback.
 */
public final class PreviousPageErrorConsumer implements Consumer {
    public final AbstractPagingSource viewModel;
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public PreviousPageErrorConsumer(AbstractPagingSource abstractPagingSource, PageKeyedDataSource.LoadParams pageParams, PageKeyedDataSource.LoadCallback pageLoadCallback) {
        this.viewModel = abstractPagingSource;
        this.params = pageParams;
        this.callback = pageLoadCallback;
    }

    @Override
    public final void accept(Object object) {
        AbstractPagingSource source = this.viewModel;
        PageKeyedDataSource.LoadParams params = this.params;
        PageKeyedDataSource.LoadCallback callback = this.callback;
        Throwable error = (Throwable) object;
        // The failure of a page before the loaded ones goes to the all-states stream first, then
        // to the before-state stream; each stream gets its own Failure instance.
        source.initialSubject.onNext(new PagingState.PageState.PageFailure<>(params, callback, error));
        source.beforeState.onNext(new PagingState.PageState.PageFailure<>(params, callback, error));
    }
}
