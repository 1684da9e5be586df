/*
 * Observable that emits a single 0L to the observer once the delay has passed on the given
 * scheduler, with the pending timer cancellable through the disposable handed to the observer.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable2<Long> {
    public final TimeUnit unit;
    public final long delay;
    public final Scheduler scheduler;

    public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override // unnamed.Observable2
    public void subscribeActual(SuccessObserver<? super Long> observer) {
        TimerDisposable timerDisposable = new TimerDisposable(observer);
        // onSubscribe comes before scheduling so the observer holds the disposable first;
        // DisposableHelper.replace then stores the scheduled task, and if the observer already
        // disposed, the task is disposed right away.
        observer.onSubscribe(timerDisposable);
        DisposableHelper.replace(timerDisposable, this.scheduler.schedule(timerDisposable, this.delay, this.unit));
    }

    public static final class TimerDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {
        public final SuccessObserver<? super Long> observer;

        public TimerDisposable(SuccessObserver<? super Long> observer) {
            this.observer = observer;
        }

        @Override // unnamed.Disposable
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override // unnamed.Disposable
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override // java.lang.Runnable
        public void run() {
            // Runs when the scheduler fires the task after the delay.
            this.observer.onSuccess(0L);
        }
    }
}
