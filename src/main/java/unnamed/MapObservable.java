/*
 * Maps each item from a source Observable through a ThrowingFunction before passing it downstream.
 * subscribeActual picks MapConditionalSubscriber when the observer is a ConditionalObserver, so
 * that tryOnNext answers can flow back up; any other observer gets MapSubscriber. Both subscribers
 * map in onNext for normal delivery and in poll for fused queue delivery. A null mapper result is
 * rejected with NullPointerException, and mapper exceptions thrown inside onNext or tryOnNext are
 * handed to fail.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import java.io.IOException;
import java.util.Objects;

public final class MapObservable<T, U> extends SourceOperator<T, U> {
    /**
     * One mapper is shared by every subscriber this operator creates, and it runs once for each
     * item each subscriber receives.
     */
    public final ThrowingFunction<? super T, ? extends U> mapper;

    public static final class MapConditionalSubscriber<T, U> extends BasicFuseableSubscriber<T, U> {
        public final ThrowingFunction<? super T, ? extends U> mapper;

        public MapConditionalSubscriber(ConditionalObserver<? super U> downstream, ThrowingFunction<? super T, ? extends U> throwingFunction) {
            super(downstream);
            this.mapper = throwingFunction;
        }

        /**
         * Returns whatever transitiveBoundaryFusion grants for the requested mode i; that outcome
         * decides whether items later arrive through poll.
         */
        @Override
        public int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }

        @Override
        public void onNext(T t) {
            U u;
            // Once done is set, further items are dropped without calling the mapper.
            if (!this.done) {
                // With a nonzero sourceMode, onNext only signals that items are ready; a null is
                // forwarded so the downstream drains poll, where the mapping happens.
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                try {
                    U apply = this.mapper.apply(t);
                    // requireNonNull runs inside the try, so a null result reaches fail just like
                    // an exception thrown by the mapper.
                    Objects.requireNonNull(apply, "The mapper function returned a null value.");
                    u = apply;
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                this.downstream.onNext(u);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            U u;
            // Returns false after termination, telling the upstream that this item was not
            // consumed.
            if (this.done) {
                return false;
            }
            try {
                U apply = this.mapper.apply(t);
                Objects.requireNonNull(apply, "The mapper function returned a null value.");
                u = apply;
            } catch (Throwable th) {
                fail(th);
                // Returns true after fail, so the failed item is not reported as rejected.
                return true;
            }
            // The downstream's answer is passed up unchanged, so a mapped item the downstream
            // rejects counts as not consumed.
            return this.downstream.tryOnNext(u);
        }

        @Override
        public U poll() throws ExpectedException, IOException {
            T poll = this.queueSubscription.poll();
            if (poll != null) {
                U apply = this.mapper.apply(poll);
                Objects.requireNonNull(apply, "The mapper function returned a null value.");
                return apply;
            }
            return null;
        }
    }

    /**
     * Same mapping as MapConditionalSubscriber, but without tryOnNext, for plain observers.
     */
    public static final class MapSubscriber<T, U> extends FuseableSubscriber<T, U> {
        public final ThrowingFunction<? super T, ? extends U> mapper;

        public MapSubscriber(Observer<? super U> downstream, ThrowingFunction<? super T, ? extends U> throwingFunction) {
            super(downstream);
            this.mapper = throwingFunction;
        }

        @Override
        public int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }

        @Override
        public void onNext(T t) {
            U u;
            if (!this.done) {
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                try {
                    U apply = this.mapper.apply(t);
                    Objects.requireNonNull(apply, "The mapper function returned a null value.");
                    u = apply;
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                this.downstream.onNext(u);
            }
        }

        @Override
        public U poll() throws ExpectedException, IOException {
            T poll = this.queueSubscription.poll();
            if (poll != null) {
                U apply = this.mapper.apply(poll);
                Objects.requireNonNull(apply, "The mapper function returned a null value.");
                return apply;
            }
            return null;
        }
    }

    public MapObservable(Observable<T> observableSourceObservable, ThrowingFunction<? super T, ? extends U> throwingFunction) {
        super(observableSourceObservable);
        this.mapper = throwingFunction;
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        Observable<T> observableSourceObservable;
        ObservableSubscriber mapSubscriber;
        // The observer's runtime type decides which subscriber wraps it, so a conditional observer
        // keeps its per-item accept/reject feedback.
        if (observer instanceof ConditionalObserver) {
            observableSourceObservable = this.source;
            mapSubscriber = new MapConditionalSubscriber((ConditionalObserver) observer, this.mapper);
        } else {
            observableSourceObservable = this.source;
            mapSubscriber = new MapSubscriber(observer, this.mapper);
        }
        observableSourceObservable.subscribe(mapSubscriber);
    }
}
