/*
 * A startable task whose only work is to relay a connection signal through the host it was built
 * with.
 */
package unnamed;

public final class CacheFlushTask implements StartableTask {
    public final AdHost owner;

    // Passes onConnected to the owner's listeners.
    @Override
    public final void execute() {
        owner.listeners.dispatch(SignalListener::onConnected);
    }

    public CacheFlushTask(AdHost owner) {
        super();
        this.owner = owner;
    }

}
