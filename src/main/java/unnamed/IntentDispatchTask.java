/*
 * Runnable that hands a stored Intent to an IntentHandler and then completes the callback's
 * delegate with a null value.
 */
package unnamed;

import android.content.Intent;

public final class IntentDispatchTask implements Runnable {
    public final IntentHandler handler;
    public final Intent intent;
    public final ConnectionCallback2 callback;

    public IntentDispatchTask(IntentHandler handler, Intent intent, ConnectionCallback2 callback) {
        this.handler = handler;
        this.intent = intent;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IntentHandler handler = this.handler;
        Intent intent = this.intent;
        ConnectionCallback2 callback = this.callback;
        try {
            handler.handleIntent(intent);
        } finally {
            callback.delegate.complete(null);
        }
    }
}
