/*
 * Executor that hands each non-null runnable to the shared io scheduler and silently drops null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RunnableExecutor implements Executor {

    @Override
    public void execute(Runnable runnable) {
        if (runnable != null) {
            AppSchedulers.io.execute(runnable);
        }
    }
}
