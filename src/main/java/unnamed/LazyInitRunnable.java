/*
 * Loads ContextUtils.cachedValue from ValueProvider only while it is still null, skips the work
 * when CrashGuard reports this object as crashing, and hands any throwable to CrashGuard.
 */
package unnamed;

public final class LazyInitRunnable implements Runnable {
    @Override
    public void run() {
        if (!CrashGuard.isObjectCrashing(this)) {
            try {
                if (ContextUtils.cachedValue == null) {
                    ContextUtils.cachedValue = ValueProvider.load();
                }
            } catch (Throwable th) {
                CrashGuard.handleThrowable(th, this);
            }
        }
    }
}
