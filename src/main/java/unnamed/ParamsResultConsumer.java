package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * Handles the initial page result for a paging source and publishes success or failure on both
 * state streams.
 */
public final class ParamsResultConsumer implements Consumer {
  public final AbstractPagingSource repository;
  public final BaseViewModel.Params params;
  public final BaseViewModel.Callback callback;

  public ParamsResultConsumer(AbstractPagingSource abstractPagingSource, BaseViewModel.Params params, BaseViewModel.Callback callback) {
    this.repository = abstractPagingSource;
    this.params = params;
    this.callback = callback;
  }

  @Override
  public final void accept(Object obj) {
    AbstractPagingSource source = this.repository;
    BaseViewModel.Params params = this.params;
    BaseViewModel.Callback callback = this.callback;
    Pair result = (Pair) obj;
    Intrinsics.checkNotNullParameter(source, "this$0");
    Intrinsics.checkNotNullParameter(params, "$params");
    Intrinsics.checkNotNullParameter(callback, "$callback");
    // If dispatchResult throws, the success events are skipped and failure goes to both streams
    // instead.
    try {
      Intrinsics.checkNotNullExpressionValue(result, "it");
      source.dispatchResult(result, params, callback);
      // The success size is the length of the first list in the pair. Both streams receive equal
      // events.
      source.initialSubject.onNext(new PagingState.InitialState.InitialSuccess<>(params, ((List) result.getFirst()).size()));
      source.initialState.onNext(new PagingState.InitialState.InitialSuccess<>(params, ((List) result.getFirst()).size()));
    } catch (Throwable error) {
      source.initialSubject.onNext(new PagingState.InitialState.InitialFailure<>(params, callback, error));
      source.initialState.onNext(new PagingState.InitialState.InitialFailure<>(params, callback, error));
    }
  }
}
