/*
 * Wraps a single-value source so that a consumer sees the subscription handle before the
 * downstream observer does. subscribeActual subscribes the source with a new observer for each
 * subscriber. That observer's onSubscribe runs the consumer first and passes the handle on only if
 * the consumer succeeds. A failing consumer sets done, disposes the upstream and sends its error
 * downstream instead. After that, later success signals are dropped and later errors are reported
 * as undeliverable.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class DoOnSubscribeSingle<T> extends ReactiveSingle<T> {
    public final ThrowingConsumer<? super DisposableHandle> onSubscribe;
    public final ReactiveSingleSource<T> source;

    public static final class DoOnSubscribeObserver<T> implements SingleResultObserver<T> {
        public boolean done;
        public final SingleResultObserver<? super T> downstream;
        public final ThrowingConsumer<? super DisposableHandle> onSubscribeConsumer;

        public DoOnSubscribeObserver(SingleResultObserver<? super T> observer, ThrowingConsumer<? super DisposableHandle> consumer) {
            downstream = observer;
            onSubscribeConsumer = consumer;
        }

        @Override
        public final void onError(Throwable th) {
            // Once a consumer failure has already sent one error downstream, a second error has
            // nowhere to go and is routed to the global handler.
            if (done) {
                CollectionUtils.reportUndeliverableError(th);
                return;
            }
            downstream.onError(th);
        }

        @Override
        public final void onSubscribe(DisposableHandle c) {
            try {
                onSubscribeConsumer.accept(c);
            } catch (Throwable th) {
                ErrorUtils.throwIfFatal(th);
                done = true;
                c.dispose();
                EmptyDisposable.error(th, downstream);
                return;
            }
            downstream.onSubscribe(c);
        }

        @Override
        public final void onSuccess(T t) {
            if (!done) {
                downstream.onSuccess(t);
            }
        }
    }

    public DoOnSubscribeSingle(ReactiveSingleSource<T> singleSource, ThrowingConsumer<? super DisposableHandle> consumer) {
        source = singleSource;
        onSubscribe = consumer;
    }

    @Override
    public final void subscribeActual(SingleResultObserver<? super T> observer) {
        source.subscribe(new DoOnSubscribeObserver<>(observer, onSubscribe));
    }
}
