/*
 * Runnable that defers one call: when run, it hands the dispatcher's reference and the captured
 * parameter map to the callback's send.
 */
package unnamed;

import java.util.Map;

public final class CallbackRunnable2 implements Runnable {
    public final GmsgDispatcher holder;
    public final ContextMapConsumer callback;
    public final Map params;

    public CallbackRunnable2(GmsgDispatcher gmsgDispatcher, ContextMapConsumer contextMapConsumer, Map map) {
        this.holder = gmsgDispatcher;
        this.callback = contextMapConsumer;
        this.params = map;
    }

    @Override
    public final void run() {
        // reference is read when run executes, not at construction.
        this.callback.send(this.holder.reference, this.params);
    }
}
