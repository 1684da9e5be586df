/*
 * Serializes signals arriving from several threads into one downstream StreamProcessor. The first
 * caller to claim the emitting flag delivers directly. Callers arriving during a delivery queue
 * their signal, and the emitter drains that queue before releasing the flag. The done flag ends
 * the stream after the first terminal signal: later onNext and onComplete calls are dropped, and
 * later errors go to CollectionUtils.onError. Subscribers attaching here are handed to the
 * downstream processor.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public final class SerializedSubscriber2<T> extends StreamProcessor<T> {
    public final StreamProcessor<T> downstream;
    /**
     * Guarded by this object's lock; true while one thread owns delivery to downstream.
     */
    public boolean emitting;
    /**
     * Volatile so the check outside the lock can skip work once the stream has ended; it is
     * checked again under the lock.
     */
    public volatile boolean done;
    /**
     * Created lazily by whichever signal first needs to wait, and set back to null each time
     * drainLoop takes the batch.
     */
    public LinkedArrayQueue<Object> queue;

    public SerializedSubscriber2(StreamProcessor<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        downstream.subscribe(s);
    }

    @Override
    public void onSubscribe(Subscription s) {
        boolean cancel = false;
        if (!done) {
            synchronized (this) {
                if (!done) {
                    // While another thread is emitting, the subscription is queued, and that
                    // thread forwards it during its drain.
                    if (emitting) {
                        LinkedArrayQueue<Object> q = queue;
                        if (q == null) {
                            q = new LinkedArrayQueue<>(4);
                            queue = q;
                        }
                        q.add(NotificationLite.subscription(s));
                        return;
                    }
                    emitting = true;
                } else {
                    cancel = true;
                }
            }
        } else {
            cancel = true;
        }

        // A subscription arriving after termination is cancelled instead of forwarded.
        if (cancel) {
            s.cancel();
        } else {
            downstream.onSubscribe(s);
            drainLoop();
        }
    }

    @Override
    public void onNext(T value) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Example: if thread A is delivering value 1 and thread B calls onNext(2), B queues 2
            // and returns, and A delivers 2 from drainLoop, keeping the order.
            if (emitting) {
                LinkedArrayQueue<Object> q = queue;
                if (q == null) {
                    q = new LinkedArrayQueue<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(value));
                return;
            }
            emitting = true;
        }

        downstream.onNext(value);
        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        // Errors after termination cannot reach downstream, so they go to CollectionUtils.onError
        // instead.
        if (done) {
            CollectionUtils.onError(t);
            return;
        }
        boolean report;
        synchronized (this) {
            if (done) {
                report = true;
            } else {
                done = true;
                if (emitting) {
                    LinkedArrayQueue<Object> q = queue;
                    if (q == null) {
                        q = new LinkedArrayQueue<>(4);
                        queue = q;
                    }
                    q.head[0] = NotificationLite.error(t);
                    return;
                }
                emitting = true;
                report = false;
            }
        }

        if (report) {
            CollectionUtils.onError(t);
        } else {
            // After a direct terminal signal, emitting stays true; done is already set, so no
            // later signal needs the flag.
            downstream.onError(t);
        }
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
            done = true;
            if (emitting) {
                LinkedArrayQueue<Object> q = queue;
                if (q == null) {
                    q = new LinkedArrayQueue<>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }

        downstream.onComplete();
    }

    /**
     * Swaps out the whole queue under the lock and drains it outside the lock, so producers can
     * keep queueing while a batch is delivered. emitting is released only when the queue is found
     * empty under that same lock, so no queued signal is left behind.
     */
    public void drainLoop() {
        LinkedArrayQueue<Object> q;
        for (; ; ) {
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            q.drainTo(downstream);
        }
    }
}
