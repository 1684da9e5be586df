package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * Turns a paging load error into a retryable failure that carries the params and callback needed
 * to retry.
 */
public final class ParamsErrorHandler implements Consumer {
    public final AbstractPagingSource source;
    public final BaseViewModel.Params params;
    public final BaseViewModel.Callback callback;

    public ParamsErrorHandler(AbstractPagingSource source, BaseViewModel.Params params, BaseViewModel.Callback callback) {
        this.source = source;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        AbstractPagingSource source = this.source;
        BaseViewModel.Params params = this.params;
        BaseViewModel.Callback callback = this.callback;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(source, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        EventSubject errorEvents = source.errorEvents;
        Intrinsics.checkNotNullExpressionValue(error, "it");
        errorEvents.onNext(new PagingEvent.Failure.Retryable<>(params, callback, error));
        // The same failure goes to the error stream and to the last-error stream, each as its own
        // event object.
        source.lastErrorEvents.onNext(new PagingEvent.Failure.Retryable<>(params, callback, error));
    }
}
