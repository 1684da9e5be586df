/*
 * Routes a future's outcome to two separate handlers: success passes the result to the consumer,
 * and failure runs the error action.
 */
package unnamed;

public final class FutureCallbackAdapter implements FutureResultCallback {
    public final ErrorRunnable failureAction;
    public final ResultConsumer successCallback;

    public FutureCallbackAdapter(ResultConsumer resultConsumer, ErrorRunnable errorRunnable) {
        this.successCallback = resultConsumer;
        this.failureAction = errorRunnable;
    }

    @Override // unnamed.FutureResultCallback
    public final void onError(Throwable error) {
        // The throwable is not passed on, so the action runs without knowing the cause.
        this.failureAction.run();
    }

    @Override // unnamed.FutureResultCallback
    public final void onSuccess(Object result) {
        this.successCallback.onResult(result);
    }
}
