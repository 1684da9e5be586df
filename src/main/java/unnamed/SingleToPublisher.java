/*
 * Turns a source that only completes or fails into a backpressured stream that continues with a
 * second source. One subscriber object observes the first source, subscribes to the second and is
 * the subscription handed downstream. When the first source completes, the same object subscribes
 * to the second, whose items then flow downstream; an error from either source ends the stream.
 * Requests made before the second stage subscribes are added up and passed on once it does.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleToPublisher<R> extends FlowSource<R> {

    public final CompletionSource source;

    public final ObservableSource2<? extends R> next;

    public SingleToPublisher(CompletionSource completionSource, ObservableSource2<? extends R> nextSource) {
        this.source = completionSource;
        this.next = nextSource;
    }

    @Override
    public void subscribeDownstream(StreamSubscriber<? super R> subscriber) {
        this.source.subscribe(new SingleToPublisherSubscriber<>(subscriber, this.next));
    }

    /**
     * The AtomicReference it extends holds the second stage's subscription, which is set once
     * through deferredSetOnce.
     */
    public static final class SingleToPublisherSubscriber<R> extends AtomicReference<Response> implements ObservableSubscriber<R>, CompletionObserver, Response {
        public final StreamSubscriber<? super R> downstream;
        public ObservableSource2<? extends R> fallback;
        public final AtomicLong requested;
        public Disposable upstream;

        public SingleToPublisherSubscriber(StreamSubscriber<? super R> subscriber, ObservableSource2<? extends R> nextSource) {
            this.downstream = subscriber;
            this.fallback = nextSource;
            this.requested = new AtomicLong();
        }

        @Override
        public void cancel() {
            // Cancelling disposes the first stage and also cancels the second.
            this.upstream.dispose();
            SubscriptionHelper.cancel(this);
        }

        @Override
        public void onComplete() {
            ObservableSource2<? extends R> nextSource = this.fallback;
            if (nextSource == null) {
                this.downstream.onComplete();
            } else {
                // Clearing the field before subscribing lets the second stage's own completion
                // reach downstream instead of starting another resubscription.
                this.fallback = null;
                nextSource.subscribe(this);
            }
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onNext(R r) {
            this.downstream.onNext(r);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second disposable, so downstream's onSubscribe is called at most
            // once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long j) {
            // deferredRequest adds to requested while no subscription is set and forwards directly
            // once one arrives.
            SubscriptionHelper.deferredRequest(this, this.requested, j);
        }

        @Override
        public void onSubscribe(Response subscription) {
            SubscriptionHelper.deferredSetOnce(this, this.requested, subscription);
        }
    }
}
