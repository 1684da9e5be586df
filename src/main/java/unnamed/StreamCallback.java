/*
 * Callback that installs a new response stream on the verification client, then sends its request
 * to the connected service. While reconnecting it uses the legacy call with only the request code;
 * otherwise it sends the full request.
 */
package unnamed;

public final class StreamCallback implements TwoArgAction {
    public final VerificationClient owner;

    @Override
    public final void accept(Object first, Object second) {
        VerificationClient owner = this.owner;
        ResultHolder holder = (ResultHolder) first;
        ConnectionCallback2 callback = (ConnectionCallback2) second;
        // The stream is replaced on each call, before the request goes out.
        owner.responseStream = new ResponseStream<>(owner, callback);
        boolean isReconnection = owner.reconnecting;
        RemoteVerificationService service = holder.getResult();
        if(isReconnection) {
            service.verifyLegacy(owner.request.code, owner.remoteCallback);
            return;
        }

        service.verify(owner.request, owner.remoteCallback);
    }

    public StreamCallback(VerificationClient owner) {
        this.owner = owner;
    }
}
