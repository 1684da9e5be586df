/*
 * Delayed task that runs a fixed sequence on its ScreenTimeTracker: measurementService.h(), then
 * recordEngagement with both flags false, then o().k.
 */
package unnamed;

public final class ResetTask extends DelayedTask {
    public final ScreenTimeTracker owner;

    public ResetTask(ScreenTimeTracker owner, AppComponent component) {
        super(component);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ScreenTimeTracker owner = this.owner;
        owner.measurementService.h();
        // a.o.c() is read again for the next call, so the two calls may get different values.
        owner.recordEngagement(false, false, owner.measurementService.a.o.c());
        owner.measurementService.a.o().k(owner.measurementService.a.o.c());
    }
}
