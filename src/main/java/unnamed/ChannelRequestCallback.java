/*
 * Two-argument callback that takes a client and a result source, registers a pending result
 * listener on the controller, and then asks the client's service for a channel, in raw or wrapped
 * form depending on the controller's flag.
 */
package unnamed;

public final class ChannelRequestCallback implements TwoArgAction {

    public final ChannelController presenter;

    public ChannelRequestCallback(ChannelController channelController) {
        this.presenter = channelController;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ChannelController presenter = this.presenter;
        ResultHolder client = (ResultHolder) obj;
        ConnectionCallback2 resultSource = (ConnectionCallback2) obj2;
        // Stored before the service call below, so the controller already holds the listener for
        // this result source when the request is issued.
        presenter.pendingCallback = new ChannelResultListener<>(presenter, resultSource);
        boolean useRawRequest = presenter.useRawRequest;
        ChannelService service = client.getService();
        // Raw mode passes the payload and channel id as separate arguments, while the other mode
        // packs both into a ChannelRequest; either way the controller's statusCallback is passed
        // along.
        if (useRawRequest) {
            service.requestChannel(presenter.options.getPayload(), presenter.channelId, presenter.statusCallback);
        } else {
            service.requestChannelWrapped(new ChannelRequest(presenter.options.getPayload(), presenter.channelId), presenter.statusCallback);
        }
    }
}
