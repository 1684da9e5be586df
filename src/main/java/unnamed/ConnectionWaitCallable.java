package unnamed;

import java.util.concurrent.Callable;

/**
 * Blocks until the repository's pending billing connection has finished setting up, then returns
 * the repository.
 */
public final class ConnectionWaitCallable implements Callable<PurchaseRepository> {
    public final PurchaseRepository repository;

    public ConnectionWaitCallable(PurchaseRepository repository) {
        this.repository = repository;
    }

    @Override
    public PurchaseRepository call() throws InterruptedException {
        while (repository.connectionInProgress) {
            Thread.sleep(50L);
        }
        return repository;
    }
}
