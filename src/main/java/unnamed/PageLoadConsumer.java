package unnamed;

import java.util.List;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles one page of results loaded for a page-keyed data source. It hands the items and the key
 * of the next page toward the start to the paging callback. It then reports the same success to
 * both the initial and the before state subjects. A failure anywhere in that work is reported to
 * both subjects as well.
 */
public final class PageLoadConsumer implements Consumer {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;
    public final AbstractPagingSource owner;


    @Override
    public final void accept(Object object) {
        PageKeyedDataSource.LoadCallback callback = this.callback;
        PageKeyedDataSource.LoadParams params = this.params;
        AbstractPagingSource owner = this.owner;
        List response = (List)object;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        try
        {
            Integer key = (Integer) params.key;
            int firstPosition = owner.firstPosition;
            // an adjacent key is only handed on when this is not the first page and the page came back full
            Integer adjacentKey = (key == null || key.intValue() != firstPosition) && response.size() >= params.requestedLoadSize ?
                    Integer.valueOf(((Number) params.key).intValue() - 1) : null;
            callback.onResult(response, adjacentKey);
            // Success carries the params and the number of items received.
            owner.initialSubject.onNext(new PagingState.PageState.PageSuccess<>(params, response.size()));
            owner.beforeState.onNext(new PagingState.PageState.PageSuccess<>(params, response.size()));
        }
        catch(Throwable error)
        {
            owner.initialSubject.onNext(new PagingState.PageState.PageFailure<>(params, callback, error));
            owner.beforeState.onNext(new PagingState.PageState.PageFailure<>(params, callback, error));
        }
    }

    public PageLoadConsumer(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params, AbstractPagingSource owner)
    {
        this.callback = callback;
        this.params = params;
        this.owner = owner;
    }

}
