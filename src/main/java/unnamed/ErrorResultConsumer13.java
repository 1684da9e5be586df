package unnamed;

import io.reactivex.functions.Consumer;
import androidx.paging.PageKeyedDataSource;

/**
 * Error handler for a page load; reports the failure together with its params and callback.
 */
public final class ErrorResultConsumer13 implements Consumer {
    public final AbstractPagingSource viewModel;
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public ErrorResultConsumer13(AbstractPagingSource abstractPagingSource, PageKeyedDataSource.LoadParams pageParams, PageKeyedDataSource.LoadCallback pageLoadCallback) {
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
        vlc events = source.events;
        // The failure goes to events first, then to failures; each stream gets its own Failure
        // instance.
        events.onNext(new PagingState.Event.Failure<>(params, callback, error));
        source.failures.onNext(new PagingState.Event.Failure<>(params, callback, error));
    }
}
