/*
 * Completion callback that takes the ChannelHandle produced by a finished task and starts it. It
 * attaches a FirestoreStreamListener built from the host and the callback, running on the host's
 * executor. It then sets status 2 and the stored argument, and finally calls start.
 */
package unnamed;

public final class ConnectionStateConsumer implements CompleteListener {

    public final ChannelHost owner;
    public final ConnectionCallback2 listener;
    public final Object argument;

    public ConnectionStateConsumer(ChannelHost channelHost, ConnectionCallback2 connectionCallback2, Object obj) {
        this.owner = channelHost;
        this.listener = connectionCallback2;
        this.argument = obj;
    }

    @Override
    public void addListener(Task2 task) {
        ChannelHost channelHost = this.owner;
        ConnectionCallback2 connectionCallback2 = this.listener;
        Object argument = this.argument;
        CallMetadata.Key<String> key = ChannelHost.METADATA_KEY;
        ChannelHandle channelHandle = (ChannelHandle) task.getResult();
        // The listener, status and argument are all set before start() is called.
        channelHandle.attachListener(new FirestoreStreamListener(channelHost, connectionCallback2), channelHost.getExecutor());
        channelHandle.setStatus(2);
        channelHandle.setArgument(argument);
        channelHandle.start();
    }
}
