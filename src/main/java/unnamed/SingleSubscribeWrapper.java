/*
 * Reactive source that first subscribes to the scheduler with a SubscribeObserver and, once that
 * completes, subscribes the downstream observer to the wrapped source. An error from the first
 * step goes straight downstream and the source is never subscribed. SubscribeObserver is the
 * Disposable the downstream receives, and it is passed along to ReplaceOnSubscribeObserver for the
 * second subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeWrapper<T> extends ReactiveSingle<T> {
    public final ObservableSource<T> source;
    public final SubscribeScheduler scheduler;

    public static final class SubscribeObserver<T> extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
        public final Observer<? super T> downstream;
        public final ObservableSource<T> source;

        public SubscribeObserver(Observer<? super T> observer, ObservableSource<T> observableSource) {
            this.downstream = observer;
            this.source = observableSource;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            // Subscribing the source only in onComplete makes the two subscriptions happen
            // strictly one after the other.
            this.source.subscribe(new ReplaceOnSubscribeObserver<>(this, this.downstream));
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.setOnce(this, disposable)) {
                // The downstream gets onSubscribe only when setOnce accepts the first Disposable,
                // so it sees a single subscription even if onSubscribe is called twice.
                this.downstream.onSubscribe(this);
            }
        }
    }

    public SingleSubscribeWrapper(ObservableSource<T> observableSource, SubscribeScheduler subscribeScheduler) {
        this.source = observableSource;
        this.scheduler = subscribeScheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.scheduler.subscribe(new SubscribeObserver<>(observer, this.source));
    }
}
