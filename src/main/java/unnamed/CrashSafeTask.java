/*
 * Runs RequestProcessor.process for its target and request unless CrashGuard.shouldSkip says to
 * skip, and hands any Throwable to CrashGuard instead of letting it leave run().
 */
package unnamed;

public final class CrashSafeTask implements Runnable {
    public final StringPair target;
    public final PendingRequest request;

    public CrashSafeTask(StringPair target, PendingRequest request) {
        this.target = target;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!CrashGuard.shouldSkip(this)) {
            try {
                RequestProcessor.process(this.target, this.request);
            } catch (Throwable th) {
                CrashGuard.handleThrowable(th, this);
            }
        }
    }
}
