/*
 * Wraps a downstream subscriber so that its onNext, onError and onComplete are never called at the
 * same time from several threads. Whichever thread sets emitting becomes the emitter. Other
 * threads add their signals to the queue, and the emitter replays them before clearing the flag.
 * done is volatile so the checks outside the locks can skip work once the stream has ended.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;

/**
 * Serializes access to the downstream's Subscriber methods and
 * handles the termination and request management between
 * the upstream and downstream.
 *
 * @param <T> the value type
 */
public final class SerializedSubscriber<T> implements ObservableSubscriber<T>, Response {

    public final Subscriber2<? super T> downstream;

    /**
     * Set once by onSubscribe; request and cancel assume it is already set.
     */
    public Response upstream;

    public boolean emitting;
    public NotificationQueue<Object> queue;
    /**
     * The done check is made again inside each synchronized block because another thread may end
     * the stream between the two checks.
     */
    public volatile boolean done;

    public SerializedSubscriber(Subscriber2<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Response s) {
        // validate rejects a second subscription while one is already held, so only the first
        // upstream is kept.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        // A null value cancels upstream and is turned into an onError, so downstream never sees a
        // null item.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // If another thread is emitting, the value is queued and that thread delivers it. For
            // example, thread A is in downstream.onNext(a) when thread B calls onNext(b); b is
            // queued, and A replays it in the loop below.
            if (emitting) {
                NotificationQueue<Object> q = queue;
                if (q == null) {
                    q = new NotificationQueue<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }
        downstream.onNext(t);

        // Each pass takes the whole queue under the lock and replays it outside the lock. emitting
        // is cleared only when no queue is left, so signals added during a replay are not lost.
        for (;;) {
            NotificationQueue<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            // A true return from accept ends the loop; this is how a queued terminal signal stops
            // delivery.
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Errors that arrive after the stream has ended cannot reach downstream, so they are
        // reported as undeliverable.
        if (done) {
            CollectionUtils.reportUndeliverable(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                // While another thread is emitting, done is set at once and the error is placed in
                // the queue for that thread to deliver.
                if (emitting) {
                    done = true;
                    NotificationQueue<Object> q = queue;
                    if (q == null) {
                        q = new NotificationQueue<>(4);
                        queue = q;
                    }
                    q.items[0] = (NotificationLite.error(t));
                    return;
                }
                // Both flags are set before delivery, so later signals are dropped or reported
                // instead of reaching downstream.
                done = true;
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            CollectionUtils.reportUndeliverable(t);
            return;
        }
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // A completion that arrives during another thread's emission is queued behind the
            // values already waiting.
            if (emitting) {
                NotificationQueue<Object> q = queue;
                if (q == null) {
                    q = new NotificationQueue<>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            done = true;
            emitting = true;
        }
        downstream.onComplete();
    }

    /**
     * Requests and cancellation go straight to upstream without serialization.
     */
    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
