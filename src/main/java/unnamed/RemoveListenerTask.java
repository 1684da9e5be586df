/*
 * When run, removes its listener from the listeners of the ListenerRegistry found at
 * ServiceLocator.INSTANCE.clock.
 */
package unnamed;

public final class RemoveListenerTask implements Runnable {
    public final RegisteredListener listener;

    @Override
    public final void run() {
        ListenerRegistry clock = ServiceLocator.INSTANCE.clock;
        RegisteredListener listener = this.listener;
        clock.listeners.remove(listener);
    }

    public RemoveListenerTask(RegisteredListener listener) {
        this.listener = listener;
    }
}
