/*
 * Delivers responses on the thread of a given Handler. It marks the request as delivered, adds a
 * post-response marker, and then runs the delivery on the handler's executor.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ResponseDelivery {
    public final Executor executor;

    public ResponseDelivery(Handler handler) {
        executor = new HandlerExecutor(handler);
    }

    public final void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
        // The flag is set under the request's lock before the hand-off, so other threads see the
        // request as delivered while its delivery is still queued.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        executor.execute(new ResponseDeliveryRunnable(request, response, runnable));
    }
}
