/*
 * Completable whose each subscription completes the observer at once, shared through one singleton
 * instance.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class CompleteImmediatelyCompletable extends CartsSingle {
    public static final CartsSingle INSTANCE = new CompleteImmediatelyCompletable();

    @Override
    public void subscribeActual(CompletionObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
