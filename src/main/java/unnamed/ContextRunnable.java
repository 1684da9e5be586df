/*
 * Runs a subclass's execute with the captured gRPC context made current, and restores the previous
 * context in a finally block even if execute throws.
 */
package unnamed;

import io.grpc.Context;

public abstract class ContextRunnable implements Runnable {
    public final Context context;

    public ContextRunnable(final Context context) {
        this.context = context;
    }

    public abstract void execute();

    @Override
    public final void run() {
        final Context previous = this.context.attach();
        try {
            this.execute();
        } finally {
            this.context.detach(previous);
        }
    }
}
