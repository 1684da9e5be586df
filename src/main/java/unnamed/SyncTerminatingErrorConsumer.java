package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The end of the connections listener by an error: reported as the terminating sync error.
 */
public final class SyncTerminatingErrorConsumer implements Consumer<Throwable> {
    public final SyncManager syncManager;

    public SyncTerminatingErrorConsumer(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public void accept(Throwable throwable) {
        syncManager.processSyncTerminatingError2(throwable);
    }
}
