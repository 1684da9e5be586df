/*
 * When its callback fires, cancels the stored ScheduledFuture without interrupting a run already
 * under way.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class sqb implements spa {
    public final ScheduledFuture a;

    public sqb(ScheduledFuture scheduledFuture) {
        this.a = scheduledFuture;
    }

    @Override
    public final void a(xpa task) {
        this.a.cancel(false);
    }
}
