/*
 * Emits only the element at a zero-based index from its source. ElementSubscriber requests every
 * item from upstream and counts them. When the count reaches the index, it cancels upstream and
 * completes downstream with that one value. If the source ends first, it emits defaultValue. With
 * no default, it signals NoSuchElementException when errorIfEmpty is set, or simply completes
 * otherwise. After the done flag is set, later signals are ignored, and late errors go to
 * CollectionUtils.reportError.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

public final class ElementAtOrDefault<T> extends SourceOperator<T, T> {
    public final long index;
    public final T defaultValue;
    public final boolean errorIfEmpty;

    public ElementAtOrDefault(final Observable<T> observable, final long index, final T defaultValue, final boolean errorIfEmpty) {
        super(observable);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorIfEmpty = errorIfEmpty;
    }

    @Override
    public void subscribeActual(final DownstreamSubscriber<? super T> subscriber) {
        // Each subscription gets its own ElementSubscriber, so count and done are never shared
        // between subscribers.
        this.source.source(new ElementSubscriber<>(subscriber, this.index, this.defaultValue, this.errorIfEmpty));
    }

    public static final class ElementSubscriber<T> extends ScalarSubscription<T> implements ObservableSubscriber<T>
    {
        public final long index;
        public final T defaultValue;
        public final boolean errorIfEmpty;
        public Response upstream;
        public long count;
        public boolean done;

        public ElementSubscriber(final DownstreamSubscriber<? super T> actual, final long index, final T defaultValue, final boolean errorIfEmpty) {
            super(actual);
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorIfEmpty = errorIfEmpty;
        }

        @Override
        public void cancel() {
            super.cancel();
            // This cancels both the single-value downstream slot and the source subscription
            // stored in onSubscribe.
            this.upstream.cancel();
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                final T defaultValue = this.defaultValue;
                // A null defaultValue means there is no fallback, so an empty or too-short source
                // either fails or completes without emitting.
                if (defaultValue == null) {
                    if (this.errorIfEmpty) {
                        this.downstream.onError(new NoSuchElementException());
                    }
                    else {
                        this.downstream.onComplete();
                    }
                }
                else {
                    this.complete(defaultValue);
                }
            }
        }

        @Override
        public void onError(final Throwable t) {
            if (this.done) {
                // A stream that has already terminated cannot signal downstream again, so a second
                // error is only reported globally.
                CollectionUtils.reportError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onNext(final T t) {
            if (this.done) {
                return;
            }
            final long count = this.count;
            // Example: with index 2 and source a, b, c, d, count is 0 at a, 1 at b and 2 at c. So
            // c is delivered, upstream is cancelled, and d is never handled.
            if (count == this.index) {
                this.done = true;
                this.upstream.cancel();
                this.complete(t);
                return;
            }
            this.count = count + 1L;
        }

        @Override
        public void onSubscribe(final Response upstream) {
            // SubscriptionHelper.validate refuses a second upstream when one is already stored, so
            // only the first subscription is kept.
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
                // Every item is requested because the items before the index must still arrive to
                // be counted. Downstream demand is handled by the single-value ScalarSubscription.
                upstream.request(Long.MAX_VALUE);
            }
        }
    }
}
