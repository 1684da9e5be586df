package unnamed;

/**
 * Hands a freshly read connection set to the manager's subject (run on the manager's executor, like
 * ItemEmitter for a set chosen by the user).
 */
public final class SelectionUpdateTask implements Runnable {
    public final ConnectionSelectionManager owner;
    public final BundleWrapper wrapper;

    public SelectionUpdateTask(ConnectionSelectionManager owner, BundleWrapper wrapper) {
        this.owner = owner;
        this.wrapper = wrapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        owner.connectionSetSubject.onNext(wrapper);
    }
}
