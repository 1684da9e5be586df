/*
 * Adapts a call into an Observable that emits at most one response and then completes. Each
 * subscription executes its own clone synchronously on the subscribing thread, with a
 * CallDisposable for cancellation.
 */
package unnamed;

public final class SingleToObservable<T> extends Observable<ApiResponse<T>> {
    public final Call<T> call;

    @Override
    public void subscribeActual(ReactiveSubscriber<? super ApiResponse<T>> observer) {
        Call<T> call = this.call.clone();
        SingleToObservable.CallDisposable disposable = new SingleToObservable.CallDisposable(call);
        // The disposable is handed over before execution, so the observer can dispose and cancel
        // before or during the call.
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            boolean terminated = false;

            try {
                ApiResponse<T> response = call.execute();
                if (!disposable.isDisposed()) {
                    observer.onNext(response);
                }

                if (!disposable.isDisposed()) {
                    // The flag is set before onComplete, so an exception thrown from onComplete is
                    // reported as undeliverable rather than sent as a second terminal event.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable error) {
                RxExceptions.throwIfFatal(error);
                if (terminated) {
                    CollectionUtils.reportUndeliverable(error);
                } else if (!disposable.isDisposed()) {
                    try {
                        observer.onError(error);
                    } catch (Throwable inner) {
                        RxExceptions.throwIfFatal(inner);
                        // When onError itself throws, both throwables are combined and reported,
                        // because no terminal event can be delivered.
                        CollectionUtils.reportUndeliverable(new CompositeException(error, inner));
                    }
                }
            }
        }

    }

    public SingleToObservable(Call<T> call) {
        this.call = call;
    }

    public static final class CallDisposable implements Disposable {
        /**
         * Volatile so that a dispose on another thread is seen by the subscribing thread's checks.
         */
        public volatile boolean disposed;
        public final Call<?> call;

        public CallDisposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            // The flag is set before cancel so that later checks stop delivery even while the
            // cancel is still in progress.
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
