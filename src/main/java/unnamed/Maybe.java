/*
 * Base for a reactive source of at most one value. subscribe checks the observer and hands it to
 * the subclass's subscribeActual. The operator methods only wrap this source in new operator
 * objects and do not subscribe.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class Maybe<T> implements MaybeSource<T> {
    @Override
    public final void subscribe(MaybeObserver<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            NullPointerException e2 = new NullPointerException("subscribeActual failed");
            e2.initCause(e);
            throw e2;
        }
    }

    public abstract void subscribeActual(MaybeObserver<? super T> observer);

    public final <R> Maybe<R> flatMap(ThrowingFunction<? super T, ? extends MaybeSource<? extends R>> mapper) {
        // Operators are lazy: each returns a new wrapper, and nothing runs until that wrapper is
        // subscribed.
        return new MaybeFlatMapOperator<>(this, mapper);
    }

    public final <R> Maybe<R> map(ThrowingFunction<? super T, ? extends R> mapper) {
        return new MaybeMapOperator<>(this, mapper);
    }

    public final Single<T> switchIfEmpty(SingleSource<? extends T> other) {
        return new MaybeSwitchIfEmptyOperator<>(this, other);
    }

    public final Completable flatMapCompletable(ThrowingFunction<? super T, ? extends CompletableSource> mapper) {
        return new MaybeFlatMapCompletableOperator<>(this, mapper);
    }

    // subscribes only after a timer on the default scheduler has fired
    public final Maybe<T> g(long time, TimeUnit unit) {
        // The scheduler is fixed to DefaultSchedulers.computation; callers cannot pick another.
        Scheduler scheduler = DefaultSchedulers.computation;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Negative delays are clamped, so g(-5, SECONDS) builds a zero-length timer.
        TimerObservable timer = new TimerObservable(Math.max(0L, time), unit, scheduler);
        return new MaybeDelaySubscriptionOperator<>(this, timer, null);
    }
}
