/*
 * Performs one request. The helper prepares the extras bundle with the package, origin and tag,
 * its transport sends that same bundle, and the response or IOException completes the callback's
 * task.
 */
package unnamed;

import android.os.Bundle;

import java.io.IOException;

public final class BundleDeliveryTask implements Runnable {
    public final ServiceHelper helper;
    public final String packageName;
    public final String origin;
    public final String tag;
    public final Bundle extras;
    public final ConnectionCallback2 callback;

    public BundleDeliveryTask(ServiceHelper helperClass, String packageName, String origin, String tag, Bundle extras, ConnectionCallback2 callback) {
        this.helper = helperClass;
        this.packageName = packageName;
        this.origin = origin;
        this.tag = tag;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ServiceHelper helper = this.helper;
        Bundle extras = this.extras;
        ConnectionCallback2 callback = this.callback;
        try {
            // prepare must run before send, because send receives the same extras bundle that
            // prepare was given. Only IOException is routed to the task; any other exception
            // leaves run without completing it.
            helper.prepare(this.packageName, this.origin, this.tag, extras);
            Bundle response = helper.transport.send(extras);
            callback.task.setResult(response);
        } catch (IOException e) {
            callback.task.setException(e);
        }
    }
}
