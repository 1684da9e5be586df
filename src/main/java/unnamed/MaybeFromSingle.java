/*
 * Adapts a single-result source to the stream subscriber interface. The observer passes a success
 * value to complete, an error to onError and an empty completion to onComplete. Cancelling the
 * downstream subscription also disposes the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class MaybeFromSingle<T> extends Observable<T> {
    public final Subscribable<T> source;

    public MaybeFromSingle(Subscribable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super T> observer) {
        source.subscribe(new MaybeFromSingleObserver<T>(observer));
    }

    public static final class MaybeFromSingleObserver<T> extends ScalarSubscription<T> implements SingleResultObserver<T> {
        public Disposable disposable;

        public MaybeFromSingleObserver(StreamSubscriber<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void cancel() {
            super.cancel();
            // Downstream receives this subscription only after onSubscribe has set disposable, so
            // it is non-null here.
            disposable.dispose();
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; a second one is disposed and reported,
            // and downstream is not subscribed twice.
            if (DisposableHelper.validate(disposable, d)) {
                disposable = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
