/*
 * Turns a stream of ApiResponse values into a stream of their bodies: subscribeActual wraps each
 * downstream subscriber in a DematerializeSubscriber and subscribes it to the upstream. A
 * successful response forwards its body. The first unsuccessful one becomes a DeprecatedError and
 * sets terminated. After that, upstream completion is dropped and upstream errors are reported
 * instead of delivered.
 */
package unnamed;

public final class DematerializeObservable<T> extends ObservableBase<T> {

    public final ObservableBase<ApiResponse<T>> upstream;

    public DematerializeObservable(ObservableBase<ApiResponse<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super T> observer) {
        upstream.subscribe(new DematerializeSubscriber<>(observer));
    }

    public static class DematerializeSubscriber<R> implements ReactiveSubscriber<ApiResponse<R>> {

        public final ReactiveSubscriber<? super R> downstream;
        public boolean terminated;

        public DematerializeSubscriber(ReactiveSubscriber<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(ApiResponse<R> apiResponse) {
            if (apiResponse.isSuccessful()) {
                downstream.onNext(apiResponse.body);
            } else {
                terminated = true;
                final DeprecatedError error = new DeprecatedError(apiResponse);
                try {
                    // If the downstream's onError itself throws, the throwable goes through
                    // ErrorUtils.throwIfFatal and is otherwise reported together with the original
                    // error as a CompositeError.
                    downstream.onError(error);
                } catch (Throwable throwable) {
                    ErrorUtils.throwIfFatal(throwable);
                    CollectionUtils.reportError(new CompositeError(error, throwable));
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!terminated) {
                downstream.onError(e);
            } else {
                // An error arriving after termination is not delivered a second time; it is
                // reported as the cause of an AssertionError instead.
                Throwable error = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                error.initCause(e);
                CollectionUtils.reportError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!terminated) {
                downstream.onComplete();
            }
        }
    }
}
