/*
 * Chains an asynchronous step onto another future: transform applies the RemoteCall to the input
 * value and returns the future it produces, and setResult makes this future follow that returned
 * future instead of holding a plain value.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncFunctionTransform<I, O> extends AbstractTransformFuture {
    public AsyncFunctionTransform(ListenableFuture2<? extends I> listenableFuture2, RemoteCall<? super I, ? extends O> remoteCall) {
        super(listenableFuture2, remoteCall);
    }

    @Override // unnamed.AbstractTransformFuture
    public final void setResult(Object obj) {
        setFuture((ListenableFuture2) obj);
    }

    @Override // unnamed.AbstractTransformFuture
    public final Object transform(Object obj, Object obj2) throws RemoteException, IOException, JSONException, BaseFailureException, NamedLevel, ValidationException, ServiceException, WrappedException3, ErrorWrapperException {
        RemoteCall remoteCall = (RemoteCall) obj;
        ListenableFuture2 execute = remoteCall.execute(obj2);
        // A call that returns null instead of a future fails here, with a message that names the
        // call.
        SafeParcelWriter.checkNotNull(execute, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", remoteCall);
        return execute;
    }
}
