/*
 * When run, sends a NOTIFY action with no payload to the captured observer. This lets the dispatch
 * be handed to any executor or handler.
 */
package unnamed;

public final class NotifyRunnable implements Runnable {
    public final ResultLiveDataObserver notifier;

    public NotifyRunnable(ResultLiveDataObserver resultLiveDataObserver) {
        this.notifier =
                resultLiveDataObserver;
    }

    @Override
    public final void run() {
        ResultLiveDataObserver observer = this.notifier;
        observer.dispatch(ActionType.NOTIFY, null);
    }
}
