package unnamed;

public final class ChannelCloseRunnable implements Runnable {

    public final ChannelImpl.Registration call;
    public final ChannelListener listener;

    public ChannelCloseRunnable(ChannelImpl.Registration call, ChannelListener listener) {
        this.call = call;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A listener added after the channel closed is told at once; it stays pending unless cancelled.
        if (call.channel.closed) {
            listener.onClosed(ChannelImpl.CLOSED_SIGNAL);
        }
        // When closed but not cancelled, the listener is both notified above and queued here.
        if (!call.channel.cancelled) {
            call.channel.pendingCallbacks.add(listener);
        }
    }
}
