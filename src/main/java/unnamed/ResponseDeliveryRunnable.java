/*
 * Delivers one result to its Request. run marks the request delivered and passes on either the
 * value or the exception. It then finishes the request or leaves it open for a later response, and
 * last runs the optional callback.
 */
package unnamed;

public final class ResponseDeliveryRunnable implements Runnable {

    public final Request request;
    public final Result4 response;
    public final Runnable callback;

    public ResponseDeliveryRunnable(Request request, Result4 response, Runnable runnable) {
        this.request = request;
        this.response = response;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        this.request.markDelivered();
        if (this.response.exception == null) {
            this.request.deliverResponse(this.response.value);
        } else {
            ResponseErrorListener listener;
            // The listener is read under request.lock but called outside it, so the lock is not
            // held during onError.
            synchronized (this.request.lock) {
                listener = this.request.errorListener;
            }
            if (listener != null) {
                listener.onError(this.response.exception);
            }
        }
        // When handled is set, only a marker is added and finish is skipped.
        if (this.response.handled) {
            this.request.addMarker("intermediate-response");
        } else {
            this.request.finish("done");
        }
        if (this.callback != null) {
            this.callback.run();
        }
    }
}
