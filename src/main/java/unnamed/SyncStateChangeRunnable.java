package unnamed;

/**
 * Publishes one sync state (Loading, Success or Failure) on SyncManager.stateSubject; SyncManager posts it on its
 * syncStateExecutor, so every state change reaches the observers on that executor, in order.
 */
public final class SyncStateChangeRunnable implements Runnable {
    public final SyncManager syncManager;
    public final Result2 state;

    public SyncStateChangeRunnable(SyncManager syncManager, Result2 state) {
        this.syncManager = syncManager;
        this.state = state;
    }

    @Override
    public void run() {
        syncManager.stateSubject.onNext((Result2<Object>) state);
    }
}
