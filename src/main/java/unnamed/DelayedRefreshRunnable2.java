/*
 * Runnable that calls refresh(true) on the ChannelImpl it was given, so the refresh can be handed
 * to an executor.
 */
package unnamed;

public final class DelayedRefreshRunnable2 implements Runnable {

    public final ChannelImpl target;

    @Override
    public void run() {
        target.refresh(true);
    }

    public DelayedRefreshRunnable2(ChannelImpl channel) {
        target = channel;
    }
}
