/*
 * Runs a callable when an observer subscribes and delivers its one value through onSuccess or its
 * error through onError. The observer gets a disposable first, and that disposable is checked
 * before the call and before each delivery, so disposing during the call stops delivery; an error
 * that arrives after disposal goes to ulc.k2 instead.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableSingle2<T> extends zec<T> {
    public final Callable<? extends T> callable;

    public CallableSingle2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void m(afc<? super T> observer) {
        ffc disposable = w0c.j();
        observer.onSubscribe(disposable);
        gfc sequential = (gfc) disposable;
        if (sequential.isDisposed()) {
            return;
        }
        Object result;
        try {
            result = this.callable.call();
            // A null result becomes a NullPointerException, so it takes the error path below.
            Objects.requireNonNull(result, "The callable returned a null value");
        } catch (Throwable error) {
            w0c.r(error);
            if (!sequential.isDisposed()) {
                observer.onError(error);
            } else {
                ulc.k2(error);
            }
            return;
        }
        if (!sequential.isDisposed()) {
            observer.onSuccess((T) result);
        }
    }
}
