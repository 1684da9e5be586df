/*
 * Completes the initial page load of a paging source from a Pair result. accept passes the pair,
 * with the original params and callback, to the source's dispatchResult. It then publishes an
 * InitialSuccess carrying the size of the pair's first list to both initialSubject and
 * initialState. Any throwable raised on the way is published to both as an InitialFailure that
 * keeps params and callback.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.paging.PageKeyedDataSource;

public final class ParamsResultConsumer implements Consumer {
  public final AbstractPagingSource repository;
  public final PageKeyedDataSource.LoadInitialParams params;
  public final PageKeyedDataSource.LoadInitialCallback callback;

  public ParamsResultConsumer(AbstractPagingSource abstractPagingSource, PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
    this.repository = abstractPagingSource;
    this.params = params;
    this.callback = callback;
  }

  @Override
  public final void accept(Object obj) {
    AbstractPagingSource source = this.repository;
    PageKeyedDataSource.LoadInitialParams params = this.params;
    PageKeyedDataSource.LoadInitialCallback callback = this.callback;
    Pair result = (Pair) obj;
    Intrinsics.checkNotNullParameter(source, "this$0");
    Intrinsics.checkNotNullParameter(params, "$params");
    Intrinsics.checkNotNullParameter(callback, "$callback");
    try {
      Intrinsics.checkNotNullExpressionValue(result, "it");
      source.dispatchResult(result, params, callback);
      // Example: a first list of 20 items yields InitialSuccess(params, 20). A throw from either
      // onNext is also caught, so a failure can follow a success already sent to initialSubject.
      source.initialSubject.onNext(new PagingState.InitialState.InitialSuccess<>(params, ((List) result.getFirst()).size()));
      source.initialState.onNext(new PagingState.InitialState.InitialSuccess<>(params, ((List) result.getFirst()).size()));
    } catch (Throwable error) {
      source.initialSubject.onNext(new PagingState.InitialState.InitialFailure<>(params, callback, error));
      source.initialState.onNext(new PagingState.InitialState.InitialFailure<>(params, callback, error));
    }
  }
}
