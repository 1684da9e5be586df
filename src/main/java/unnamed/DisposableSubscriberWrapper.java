/*
 * Bridges a completion-only source to a stream subscriber. Terminal signals pass straight through,
 * and the subscriber receives this wrapper as its subscription, so cancelling it disposes the
 * upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposableSubscriberWrapper<T> implements CompletionObserver, Response {
    public final StreamSubscriber<? super T> downstream;
    public Disposable upstream;

    public DisposableSubscriberWrapper(StreamSubscriber<? super T> subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public void cancel() {
        // Requires onSubscribe to have run first, because upstream is null until then.
        this.upstream.dispose();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second disposable while one is held, so the downstream is notified
        // only once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long j) {
    }
}
