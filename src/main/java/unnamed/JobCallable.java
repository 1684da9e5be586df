/*
 * Adapts a j40 job to Callable: call passes the job to j40.a and returns null, letting an
 * IOException propagate to the caller.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public class JobCallable implements Callable {
    public final j40 job;

    @Override
    public Object call() throws IOException {
        j40.a(this.job);
        return null;
    }

    public JobCallable(j40 job) {
        this.job = job;
    }
}
