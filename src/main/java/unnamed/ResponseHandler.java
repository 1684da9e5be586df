/*
 * Two-argument action that attaches a response stream for the callback to the auth request, then
 * starts verification on the remote service. The request's useSync flag chooses the blocking or
 * the async call.
 */
package unnamed;

public final class ResponseHandler
        implements TwoArgAction {
    public final AuthRequestHost host;

    public ResponseHandler(AuthRequestHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        AuthRequest request = host;
        ResultHolder result = (ResultHolder) arg1;
        ConnectionCallback2 callback = (ConnectionCallback2) arg2;
        request.responseStream = new ResponseStream<>(request, callback);
        boolean useSync = request.useSync;
        RemoteVerificationService service = result.getResult();
        if (useSync) {
            service.startVerification(request.settings.getData(), request.clientId);
            return;
        }
        // The async path wraps the same settings data in a VerificationCallback and passes the
        // same client id.
        service.startVerificationAsync(new VerificationCallback(request.settings.getData()), request.clientId);
    }
}
