/*
 * Observable adapter that maps a stream of ResponseWrapper values to ErrorResult values. Each
 * response becomes an ErrorResult holding that response. An upstream error becomes one last
 * ErrorResult holding the throwable, followed by completion, so subscribers receive failures as
 * data rather than as an error signal.
 */
package unnamed;

import java.util.Objects;

public final class ResultObservable<T> extends ReactiveObservable<ErrorResult<T>> {
  public final ReactiveObservable<ResponseWrapper<T>> source;

  public ResultObservable(ReactiveObservable<ResponseWrapper<T>> source) {
    this.source = source;
  }

  @Override public void subscribeActual(ReactiveSubscriber<? super ErrorResult<T>> downstream) {
    // Each subscriber gets its own ResultObserver wrapping it, and the source is subscribed once
    // per downstream.
    source.subscribe(new ResultObservable.ResultObserver<T>(downstream));
  }

  public static class ResultObserver<R> implements ReactiveSubscriber<ResponseWrapper<R>> {

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void onNext(ResponseWrapper<R> response) {
      // A null response throws out of onNext back toward the source instead of being wrapped.
      Objects.requireNonNull(response, "response == null");
      downstream.onNext(new ErrorResult<>(response, null));
    }

    @Override
    public void onSubscribe(Disposable d) {
      downstream.onSubscribe(d);
    }

    @Override
    public void onError(Throwable throwable) {
      // If building or delivering the error result throws, that exception goes to onError and
      // onComplete is skipped. If onError also throws, fatal errors are rethrown, and the rest are
      // combined with the first and reported.
      try {
        Objects.requireNonNull(throwable, "error == null");
        downstream.onNext(new ErrorResult<>(null, throwable));
      } catch (Throwable inner) {
        try {
          downstream.onError(inner);
        } catch (Throwable t) {
          ExceptionHelper.throwIfFatal(t);
          CollectionUtils.reportError(new CombinedException(inner, t));
        }
        return;
      }
      downstream.onComplete();
    }

    public final ReactiveSubscriber<? super ErrorResult<R>> downstream;

    public ResultObserver(ReactiveSubscriber<? super ErrorResult<R>> downstream) {
      this.downstream = downstream;
    }
  }
}
