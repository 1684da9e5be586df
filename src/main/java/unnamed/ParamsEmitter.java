package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ParamsEmitter implements Consumer {
    public final AbstractPagingSource pagingSource;

    public final PageSources.PageParams params;

    public ParamsEmitter(AbstractPagingSource abstractPagingSource, PageSources.PageParams pageParams) {
        this.pagingSource = abstractPagingSource;
        this.params = pageParams;
    }

    @Override
    public final void accept(Object obj) {
        AbstractPagingSource abstractPagingSource = this.pagingSource;
        PageSources.PageParams pageParams = this.params;
        // The Disposable is not used. The same Loading(params) state is pushed to both
        // stateSubject and prefetchStateSubject, so observers of either one see the load begin.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(abstractPagingSource, "this$0");
        Intrinsics.checkNotNullParameter(pageParams, "$params");
        abstractPagingSource.stateSubject.onNext(new LoadStates.State.Loading<>(pageParams));
        abstractPagingSource.prefetchStateSubject.onNext(new LoadStates.State.Loading<>(pageParams));
    }
}
