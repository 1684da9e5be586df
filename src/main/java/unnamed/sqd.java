/*
 * Consumer loop that takes items from owner.b until the thread is interrupted. It delivers each
 * item through owner.a at once or, when owner.c is positive, schedules an rqd for it on owner.d.
 */
package unnamed;

import java.util.Objects;

public final class sqd implements Runnable {
    public final tqd p;
    public sqd(tqd owner) { this.p = owner; }

    @Override
    public final void run() {
        tqd owner = this.p;
        Objects.requireNonNull(owner);

        while (!Thread.interrupted()) {
            try {
                Object take = owner.b.take();

                // delay delivery when a delay is configured
                if (owner.c > 0) {
                    owner.d.schedule(new rqd(owner, take), owner.c);
                } else {
                    owner.a(take);

                }

            } catch (Exception e) {
                if (!(e instanceof InterruptedException)) {
                    tqd.a.b("An error occurred in consumerThread()", e);
                } else {
                    // Restoring the interrupt flag that the exception cleared lets the while check
                    // see it and end the loop; other exceptions are only passed to tqd.a.b, and
                    // the loop goes on.
                    Thread.currentThread().interrupt();
                }
            }
        }
        tqd.a.c("consumerThread() stopped");
    }
}
