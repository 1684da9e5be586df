/*
 * Completion listener that stores the finished task's result as the first ChannelHandle in the
 * shared array and starts it with a ChannelSession and the host's headers. It then queues a
 * ChannelReply on the callback's stream holder and calls request(1).
 */
package unnamed;

public final class ChannelSetup implements CompleteListener {
    public final ChannelHost component;
    public final ChannelHandle[] channels;
    public final ChannelCallback callback;

    public ChannelSetup(ChannelHost channelHost, ChannelHandle[] handles, ChannelCallback channelCallback) {
        channels = handles;
        component = channelHost;
        callback = channelCallback;
    }

    @Override
    public void addListener(Task2 task) {
        ChannelHost channelHost = component;
        ChannelHandle[] calls = channels;
        ChannelCallback channelCallback = callback;

        CallHeaders.HeaderKey<String> headerKey = ChannelHost.HEADER_KEY;
        calls[0] = (ChannelHandle) task.getResult();
        calls[0].start(new ChannelSession(channelHost, channelCallback, calls), channelHost.headers());
        // The cast requires the callback to be a ChannelRequest.StreamHolder; any other type
        // throws ClassCastException.
        ChannelRequest.StreamHolder streamHolder = (ChannelRequest.StreamHolder) channelCallback;
        streamHolder.queue.enqueue(new ChannelReply(streamHolder));
        calls[0].request(1);
    }
}
