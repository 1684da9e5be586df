/*
 * Turns a completable source into a single. Subscribing attaches a ValueObserver to the source,
 * and that observer passes the disposable and any error downstream unchanged. On completion it
 * emits the fixed value given to the constructor, and a null value becomes a NullPointerException
 * error instead of a success.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends ReactiveSingle<T> {
    public final CompletableSource source;
    public final T value;

    // The callable is not used; the fixed value is emitted on completion.
    public CallableSingle(CompletableSource completableSource, Callable<? extends T> callable, T t) {
        this.source = completableSource;
        this.value = t;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new ValueObserver(singleObserver));
    }

    /**
     * Inner class, so it reads the enclosing single's value when completion arrives rather than
     * holding its own copy.
     */
    public final class ValueObserver implements CompletableObserver {
        public final SingleObserver<? super T> downstream;

        public ValueObserver(SingleObserver<? super T> singleObserver) {
            this.downstream = singleObserver;
        }

        @Override
        public void onComplete() {
            T t = CallableSingle.this.value;
            // The null check runs at completion, not at construction, so a null value only fails
            // subscribers once the source has completed.
            if (t == null) {
                this.downstream.onError(new NullPointerException("The value supplied is null"));
            } else {
                this.downstream.onSuccess(t);
            }
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }
    }
}
