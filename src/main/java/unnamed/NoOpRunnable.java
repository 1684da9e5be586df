/*
 * Implements RunAction with a run method that does nothing when called.
 */
package unnamed;

public final class NoOpRunnable implements RunAction {
    @Override // unnamed.RunAction
    public final void run() {
    }
}
