/*
 * Receives a result holder and a callback, and installs a fresh callback adapter for that callback
 * on the stream, replacing any earlier one. It then starts the holder's result with the stream's
 * endpoint and argument. The endpoint is split into its two parts or passed whole, depending on
 * the stream's useEndpointParts flag.
 */
package unnamed;

public final class ResultCallbackBridge implements TwoArgAction {
    public final SocketStream stream;

    public ResultCallbackBridge(SocketStream socketStream) {
        this.stream = socketStream;
    }

    @Override // unnamed.TwoArgAction
    public final void accept(Object obj, Object obj2) {
        SocketStream socketStream = this.stream;
        DateDeserializerV1 dateDeserializerV1 = (DateDeserializerV1) obj;
        ConnectionCallback2 remoteStreamCallback = (ConnectionCallback2) obj2;
        socketStream.callbackAdapter = new CallbackAdapter<>(socketStream, remoteStreamCallback);
        boolean useEndpointParts = socketStream.useEndpointParts;
        PrefsSessionChecker prefsSessionChecker = dateDeserializerV1.getResult();
        if (useEndpointParts) {
            Endpoint endpoint = socketStream.endpoint;
            prefsSessionChecker.startWithParts(endpoint.first, endpoint.second, socketStream.argument);
            return;
        }
        prefsSessionChecker.start(socketStream.endpoint, socketStream.argument);
    }
}
