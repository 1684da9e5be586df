package unnamed;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * AbstractPagingSource.loadAfter's start: when the load of the page after the loaded ones is
 * subscribed, the same AdjacentLoading state goes to the all-states stream and to the after-state
 * stream (the adapters' append state).
 */
public final class AdjacentLoadingConsumer implements Consumer {
    public final AbstractPagingSource owner;
    public final PageKeyedDataSource.LoadParams params;

    public AdjacentLoadingConsumer(AbstractPagingSource owner, PageKeyedDataSource.LoadParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullParameter(params, "$params");
        owner.initialSubject.onNext(new PagingState.AdjacentState.AdjacentLoading<>(params));
        owner.afterState.onNext(new PagingState.AdjacentState.AdjacentLoading<>(params));
    }
}
