package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Waits on two futures and builds a y08 from the detail result and from fields b and a of the
 * settings result.
 */
public final class CombinedResultCallable implements Callable {

    public final zt8 detailFuture;
    public final zt8 settingsFuture;

    public CombinedResultCallable(zt8 detailFuture, zt8 settingsFuture) {
        this.detailFuture = detailFuture;
        this.settingsFuture = settingsFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Each get() blocks until its future finishes; a failed or interrupted wait ends the call
        // with the declared exception.
        return new y08(
                (f18) detailFuture.get(),
                ((z08) settingsFuture.get()).b,
                ((z08) settingsFuture.get()).a);
    }
}
