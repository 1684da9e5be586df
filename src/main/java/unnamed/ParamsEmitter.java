package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import androidx.paging.PageKeyedDataSource;

public final class ParamsEmitter implements Consumer {
    public final AbstractPagingSource pagingSource;

    public final PageKeyedDataSource.LoadParams params;

    public ParamsEmitter(AbstractPagingSource abstractPagingSource, PageKeyedDataSource.LoadParams pageParams) {
        this.pagingSource = abstractPagingSource;
        this.params = pageParams;
    }

    @Override
    public final void accept(Object obj) {
        AbstractPagingSource abstractPagingSource = this.pagingSource;
        PageKeyedDataSource.LoadParams pageParams = this.params;
        // The Disposable is not used. The same Loading(params) state is pushed to both
        // initialSubject and beforeState, so observers of either one see the load begin.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(abstractPagingSource, "this$0");
        Intrinsics.checkNotNullParameter(pageParams, "$params");
        abstractPagingSource.initialSubject.onNext(new PagingState.PageState.PageLoading<>(pageParams));
        abstractPagingSource.beforeState.onNext(new PagingState.PageState.PageLoading<>(pageParams));
    }
}
