/*
 * Wraps an AsyncOperation callback so its onComplete call runs on whatever thread executes this
 * Runnable.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final AsyncOperation.Callback callback;

    public CompletionRunnable(AsyncOperation.Callback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onComplete();
    }
}
