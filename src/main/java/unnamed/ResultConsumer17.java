/*
 * Callback that receives a connected service result and a connection callback. It installs a new
 * response stream on the owner, then sends a link request: the legacy call with separate arguments
 * while reconnecting, or a LinkRequest object otherwise. The token is read from the owner's token
 * source at call time.
 */
package unnamed;

public final class ResultConsumer17 implements TwoArgAction {
    public final LinkFederatedCredentialClient owner;

    @Override
    public final void accept(Object first, Object second) {
        LinkFederatedCredentialClient owner = this.owner;
        ResultHolder holder = (ResultHolder) first;
        ConnectionCallback2 callback = (ConnectionCallback2) second;

        // The stream is replaced on every call, before either request is sent.
        owner.responseStream = new ResponseStream<>(owner, callback);
        boolean isReconnection = owner.reconnecting;
        RemoteVerificationService service = holder.getResult();
        if(isReconnection) {
            service.linkLegacy(owner.tokenSource.getToken(), owner.credentialData, owner.remoteCallback);
            return;
        }

        service.link(new LinkRequest(owner.tokenSource.getToken(), owner.credentialData), owner.remoteCallback);
    }

    public ResultConsumer17(LinkFederatedCredentialClient owner) {
        this.owner = owner;
    }
}
