/*
 * Wraps a completion source so that errors accepted by a predicate turn into normal completion,
 * while other errors still fail the stream. Each subscriber gets its own ErrorMappingObserver,
 * which forwards subscription and completion unchanged and filters only onError.
 */
package unnamed;

public final class ErrorMappingObservable extends CartsSingle {
    public final CompletionSource upstream;
    public final ItemMatcher<? super Throwable> predicate;

    public final class ErrorMappingObserver implements CompletionObserver {
        public final CompletionObserver downstream;

        public ErrorMappingObserver(CompletionObserver observer) {
            this.downstream = observer;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            boolean matched;
            try {
                // The predicate is evaluated once for each error that reaches this observer.
                matched = ErrorMappingObservable.this.predicate.matches(th);
            } catch (Throwable predicateError) {
                // Fatal errors thrown by the predicate are rethrown instead of being wrapped.
                FatalErrors.throwIfFatal(predicateError);
                // Downstream receives both the original error and the predicate's own failure, so
                // neither one is lost.
                this.downstream.onError(new CombinedException(th, predicateError));
                return;
            }
            // A matching error completes the stream instead of failing it
            if (matched) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(th);
            }
        }

        @Override
        public final void onSubscribe(SubscriptionHandle handle) {
            this.downstream.onSubscribe(handle);
        }
    }

    public ErrorMappingObservable(CompletionSource source, ItemMatcher<? super Throwable> itemMatcher) {
        this.upstream = source;
        this.predicate = itemMatcher;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        // Subscribes a fresh wrapper for each downstream observer, so no state is shared between
        // subscriptions.
        this.upstream.subscribe(new ErrorMappingObserver(observer));
    }
}
