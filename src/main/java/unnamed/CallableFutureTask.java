/*
 * Adapts a Callable to the vt8 task base. c() runs the callable, and e() hands its result or
 * failure to the mu8 future. b() reports whether that future is done, and d() describes the task
 * by the callable's toString.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableFutureTask extends vt8 {
    public final mu8 future;
    public final Callable callable;

    @Override
    public final boolean b() {
        return this.future.isDone();
    }

    @Override
    public final Object c() throws Exception {
        return this.callable.call();
    }

    @Override
    public final String d() {
        return this.callable.toString();
    }

    @Override
    public final void e(Object resultOrNull, Throwable error) {
        // A null error means success, so even a null result is delivered through h.
        if (error == null) {
            this.future.h(resultOrNull);
        } else {
            this.future.j(error);
        }
    }

    public CallableFutureTask(mu8 future, Callable callable) {
        this.future = future;
        Objects.requireNonNull(callable);
        this.callable = callable;
    }
}
