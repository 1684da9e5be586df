package unnamed;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.functions.Consumer;

/**
 * AbstractPagingSource.loadAfter's error: the failure, with the params and callback a retry needs,
 * goes to the all-states stream first, then to the after-state stream.
 */
public final class AdjacentPageErrorConsumer implements Consumer {
    public final AbstractPagingSource owner;
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public AdjacentPageErrorConsumer(AbstractPagingSource owner, PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.owner = owner;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
        owner.initialSubject.onNext(new PagingState.AdjacentState.AdjacentFailure<>(params, callback, error));
        owner.afterState.onNext(new PagingState.AdjacentState.AdjacentFailure<>(params, callback, error));
    }
}
