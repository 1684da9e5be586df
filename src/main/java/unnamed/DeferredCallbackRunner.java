/*
 * Runnable that passes a key and a start and end time to the owner's callback when it runs, so
 * that the call can be scheduled for later.
 */
package unnamed;

public final class DeferredCallbackRunner implements Runnable {
    public final CallbackHolder owner;
    public final String cacheKey;
    public final long start;
    public final long end;

    @Override
    public final void run() {
        // The callback is read from the owner when the runnable runs, not when it is built.
        this.owner.callback.onTimedEvent(this.cacheKey, this.start, this.end);
    }

    public DeferredCallbackRunner(CallbackHolder owner, String cacheKey, long start, long end) {
        this.owner = owner;
        this.cacheKey = cacheKey;
        this.start = start;
        this.end = end;
    }
}
