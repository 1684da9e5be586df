/*
 * Fallback future whose fallback is asynchronous: applyFallback runs the RemoteCall on the failure
 * and returns a future, and setResult adopts that future with setFuture instead of storing a plain
 * value.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public final class FallbackFuture<V, X extends Throwable> extends AbstractFallbackFuture {
    public FallbackFuture(ListenableFuture2<? extends V> listenableFuture2, Class<X> cls, RemoteCall<? super X, ? extends V> fallback) {
        super(listenableFuture2, cls, fallback);
    }

    @Override // unnamed.AbstractFallbackFuture
    public final void setResult(Object obj) {
        setFuture((ListenableFuture2) obj);
    }

    @Override // unnamed.AbstractFallbackFuture
    public final Object applyFallback(Object obj, Throwable th) throws RemoteException, IOException, JSONException, BaseFailureException, NamedLevel, RequestFailedException, ResponseException, WrappedException3, ErrorWrapperException {
        RemoteCall fallback = (RemoteCall) obj;
        ListenableFuture2<? extends V> future = fallback.execute(th);
        // A null future is rejected here, before it can reach setFuture through setResult; for a
        // null outcome the fallback must return a completed future.
        ParcelUtils.checkNotNull(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", fallback);
        return future;
    }
}
