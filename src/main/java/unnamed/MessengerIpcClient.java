/*
 * Hands requests to ConnectionQueue objects owned by a single process-wide client. getInstance
 * builds that client on first use with a one-thread scheduled executor. enqueue offers each
 * request to the current queue, starts a new queue when the current one refuses it, and returns
 * the request's task for the caller to wait on.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    /**
     * Created lazily by getInstance while holding the class lock.
     */
    public static MessengerIpcClient instance;
    public final ScheduledExecutorService executor;
    public ConnectionQueue queue = new ConnectionQueue(this, null);
    public int messageId = 1;
    public final Context appContext;

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            // The unconfigurable wrapper stops callers from resizing or reconfiguring the
            // single-thread pool.
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new LabeledThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.executor = executor;
        // Holding the application context means a short-lived context passed in is not kept alive
        // by the singleton.
        appContext = context.getApplicationContext();
    }

    /**
     * Synchronized on the client, so offering to a queue and swapping in a new one happen as one
     * step.
     */
    public final synchronized <T> Task2<T> enqueue(IpcRequest<T> request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(request);
            // The extra 9 chars of capacity fit "Queueing ". The string is built only when debug
            // logging (level 3) is on.
            Log.d("MessengerIpcClient", new StringBuilder(valueOf.length() + 9).append("Queueing ").append(valueOf).toString());
        }
        // A queue that no longer accepts requests is replaced by a fresh one.
        if (!queue.offer(request)) {
            queue = new ConnectionQueue(this, null);
            // The result of offering to the fresh queue is not checked.
            queue.offer(request);
        }
        return request.completionSource.task;
    }
}
