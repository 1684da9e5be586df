/*
 * Collects every item of a Flowable source into one container and emits that container once as a
 * Single result. subscribeActual asks the supplier for a fresh container per subscription and
 * subscribes a CollectSubscriber. The subscriber requests all items, folds each into the container
 * through the collector and hands the container downstream on completion. Its done flag makes the
 * first terminal event win. getTask offers the same collection as a Flowable instead.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class FlowableCollectWithSupplier<T, U> extends ReactiveSingle<U> implements TaskProvider<U> {
    public final CollectAction<? super U, ? super T> collector;
    public final FlowableSource<T> source;
    public final Callable<? extends U> supplier;

    public static final class CollectSubscriber<T, U> implements ObservableSubscriber<T>, Disposable {
        public final U collection;
        public final CollectAction<? super U, ? super T> collector;
        public boolean done;
        public final SingleResultObserver<? super U> downstream;
        /**
         * Upstream subscription; it is replaced by the CANCELLED marker on termination or
         * disposal, which is exactly what isDisposed checks.
         */
        public Response upstream;

        public CollectSubscriber(SingleResultObserver<? super U> downstream, U collection, CollectAction<? super U, ? super T> collector) {
            this.downstream = downstream;
            this.collector = collector;
            this.collection = collection;
        }

        @Override
        public void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                // Swapping in CANCELLED drops the upstream reference and makes isDisposed report
                // true after completion.
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(this.collection);
            }
        }

        @Override
        public void onError(Throwable error) {
            // A second error after termination cannot go downstream again, so it is handed to
            // onUndeliverableError.
            if (this.done) {
                CollectionUtils.onUndeliverableError(error);
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(error);
        }

        @Override
        public void onNext(T t) {
            // Items arriving after termination are ignored.
            if (!this.done) {
                try {
                    this.collector.accept(this.collection, t);
                } catch (Throwable error) {
                    // Errors that throwIfFatal lets through cancel the source first, so no further
                    // items arrive, and then become the Single's error.
                    ExceptionHelper.throwIfFatal(error);
                    this.upstream.cancel();
                    onError(error);
                }
            }
        }

        @Override
        public void onSubscribe(Response response) {
            // validate rejects a second subscription. The observer receives its Disposable before
            // any demand is signalled, so it can cancel early.
            if (SubscriptionHelper.validate(this.upstream, response)) {
                this.upstream = response;
                this.downstream.onSubscribe(this);
                // Unbounded demand: the result needs every item, so the whole source is consumed.
                response.request(Long.MAX_VALUE);
            }
        }
    }

    public FlowableCollectWithSupplier(FlowableSource<T> source, Callable<? extends U> supplier, CollectAction<? super U, ? super T> collector) {
        this.source = source;
        this.supplier = supplier;
        this.collector = collector;
    }

    @Override
    public FlowableSource<U> getTask() {
        return new CollectFlowable<>(this.source, this.supplier, this.collector);
    }

    @Override
    public void subscribeActual(SingleResultObserver<? super U> observer) {
        U u;
        try {
            // Each subscription gets its own container, so subscribers never share collected
            // state.
            u = this.supplier.call();
            Objects.requireNonNull(u, "The initialSupplier returned a null value");
        } catch (Throwable error) {
            // A throwing or null supplier sends the error to the observer with an empty
            // disposable, and the source is never subscribed.
            EmptyDisposable.error(error, observer);
            return;
        }
        this.source.subscribe(new CollectSubscriber<>(observer, u, this.collector));
    }
}
