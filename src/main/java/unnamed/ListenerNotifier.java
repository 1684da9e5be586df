package unnamed;

/**
 * Clears the registry's pending value and notifies all of its listeners.
 */
public class ListenerNotifier implements Runnable {
    public final ListenerRegistry owner;

    public ListenerNotifier(ListenerRegistry owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // pending is cleared before notifying, so a value set by a listener during onNotify is
        // kept.
        owner.pending.set(null);
        for (ListenerRegistry.Listener listener : owner.listeners) {
            listener.onNotify();
        }
    }
}
