/*
 * Error consumer for the initial page load of a paging source. It wraps the failure, together with
 * the load params and callback, into an InitialFailure state and publishes it on the source's
 * subjects, so observers get the error along with everything the initial load was called with.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.paging.PageKeyedDataSource;

public final class ParamsErrorHandler implements Consumer {
    public final AbstractPagingSource source;
    public final PageKeyedDataSource.LoadInitialParams params;
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public ParamsErrorHandler(AbstractPagingSource source, PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        this.source = source;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        AbstractPagingSource source = this.source;
        PageKeyedDataSource.LoadInitialParams params = this.params;
        PageKeyedDataSource.LoadInitialCallback callback = this.callback;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(source, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // These Kotlin checks fail only on null; a null error stops here before anything is
        // published.
        Intrinsics.checkNotNullExpressionValue(error, "it");
        source.initialSubject.onNext(new PagingState.InitialState.InitialFailure<>(params, callback, error));
        // The same failure goes to the all-states stream and to the initial-state stream, each as
        // its own event object.
        source.initialState.onNext(new PagingState.InitialState.InitialFailure<>(params, callback, error));
    }
}
