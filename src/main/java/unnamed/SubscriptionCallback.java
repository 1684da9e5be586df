/*
 * Two-argument action that, given a ResultHolder and a ConnectionCallback2, stores a response
 * stream on the owning SendEmailVerificationCall and sends its request through the holder's
 * RemoteVerificationService.
 */
package unnamed;

public final class SubscriptionCallback implements TwoArgAction {

    public final SendEmailVerificationCall owner;

    public SubscriptionCallback(SendEmailVerificationCall owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        SendEmailVerificationCall owner = this.owner;
        ResultHolder resultHolder = (ResultHolder) obj;
        ConnectionCallback2 connectionCallback2 = (ConnectionCallback2) obj2;
        // The new ResponseStream is stored on the owner before either send call runs.
        owner.responseStream = new ResponseStream<>(owner, connectionCallback2);
        boolean useCredentials = owner.useCredentials;
        RemoteVerificationService service = resultHolder.getResult();
        // With useCredentials, only the request's firstValue and secondValue are sent; otherwise
        // the whole request goes to send.
        if (useCredentials) {
            VerificationRequest request = owner.request;
            service.sendWithCredentials(request.firstValue, request.secondValue, owner.options);
        } else {
            service.send(owner.request, owner.options);
        }
    }
}
