package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Runs commands off the main thread, on the shared disk-and-network pool of the architecture components
 * (the one Room and the paging library load on); the counterpart of MainThreadExecutor.
 */
public final class BackgroundExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        // Null commands are dropped, like MainThreadExecutor does.
        if (command != null) {
            ArchTaskExecutor.getIOThreadExecutor().execute(command);
        }
    }
}
