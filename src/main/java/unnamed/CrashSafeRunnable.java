/*
 * Runs handler.process on one event entry. It skips the call if CrashGuard flags this runnable,
 * and passes any throwable to CrashGuard.
 */
package unnamed;

public class CrashSafeRunnable implements Runnable {
	public final EventProcessor handler;

	public final EventBatch.Entry event;

	public CrashSafeRunnable(final EventProcessor handler, final EventBatch.Entry event) {
		this.handler = handler;
		this.event = event;
	}

	@Override
	public void run() {
		if (CrashGuard.isObjectCrashing(this)) return;
		try {
			this.handler.process(event);
		} catch (final Throwable t) {
			CrashGuard.handleThrowable(t, this);
		}
	}
}
