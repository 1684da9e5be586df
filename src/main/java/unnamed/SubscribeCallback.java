/*
 * When the connection is subscribed, stores a new response stream tied to the owner and the
 * incoming callback, then sends the owner's source id and token to the remote verification
 * service.
 */
package unnamed;

public final class SubscribeCallback implements TwoArgAction {
    public final VerificationClient owner;

    @Override
    public final void accept(Object obj, Object obj2) {
        VerificationClient owner = this.owner;
        ResultHolder resultHolder = (ResultHolder) obj;
        ConnectionCallback2 callback = (ConnectionCallback2) obj2;
        // The stream is replaced before the request is sent, so responses go to the callback from
        // this subscription.
        owner.responseStream = new ResponseStream<>(owner, callback);
        boolean directMode = owner.directMode;
        RemoteVerificationService result = resultHolder.getResult();
        // In direct mode the id and token are sent as separate arguments. Otherwise they are
        // wrapped in a StringPair2. Both paths pass the same request options.
        if (directMode) {
            result.verifyDirect(owner.source.getId(), owner.token, owner.requestOptions);
        } else {
            result.verify(new StringPair2(owner.source.getId(), owner.token), owner.requestOptions);
        }
    }

    public SubscribeCallback(VerificationClient owner) {
        this.owner = owner;
    }
}
