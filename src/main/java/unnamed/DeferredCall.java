/*
 * A Runnable that, when run, passes its stored key and callback to the owning registry's
 * notifyCallback, so that call can be queued and made later.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final CallbackRegistry owner;
    public final String key;
    public final Function1 callback;

    public DeferredCall(CallbackRegistry owner, String key, Function1 callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner.notifyCallback(key, callback);
    }
}
