package unnamed;

import java.util.List;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * AbstractPagingSource.loadAfter's result: hands the page after the loaded ones to the paging
 * callback and publishes the outcome to the all-states and after-state streams. The next key is
 * the page after this one while pages come back full; a shorter page ends paging forward.
 */
public final class AdjacentPageConsumer implements Consumer {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;
    public final AbstractPagingSource owner;

    public AdjacentPageConsumer(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params, AbstractPagingSource owner) {
        this.callback = callback;
        this.params = params;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        List response = (List) object;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(params, "$params");
        try {
            // With key 5 and requestedLoadSize 20, a 20-item page gives next key 6; 19 items give null.
            Integer nextKey = response.size() >= params.requestedLoadSize
                    ? Integer.valueOf(((Number) params.key).intValue() + 1) : null;
            callback.onResult(response, nextKey);
            owner.initialSubject.onNext(new PagingState.AdjacentState.AdjacentSuccess<>(params, response.size()));
            owner.afterState.onNext(new PagingState.AdjacentState.AdjacentSuccess<>(params, response.size()));
        } catch (Throwable error) {
            owner.initialSubject.onNext(new PagingState.AdjacentState.AdjacentFailure<>(params, callback, error));
            owner.afterState.onNext(new PagingState.AdjacentState.AdjacentFailure<>(params, callback, error));
        }
    }
}
