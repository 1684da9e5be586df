/*
 * Clears the owner's scheduled flag and then runs the wrapped action, so the flag is already false
 * while the action runs.
 */
package unnamed;

public final class ResetFlagRunnable implements Runnable {
    public final ScheduledRunner owner;
    public final Runnable action;

    public ResetFlagRunnable(ScheduledRunner owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void run() {
        owner.scheduled = false;
        action.run();
    }
}
