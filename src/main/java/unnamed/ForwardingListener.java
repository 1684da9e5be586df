/*
 * Adapts a FailureListener callback to a ConnectionFailureHandler by passing each connection
 * outcome on to its onResult.
 */
package unnamed;

public final class ForwardingListener implements ConnectionHelper.FailureListener {
    public final ConnectionFailureHandler callbackDelegate;

    public ForwardingListener(ConnectionFailureHandler handler) {
        this.callbackDelegate = handler;
    }

    @Override
    public final void onEvent(ConnectionOutcome connectionResult) {
        this.callbackDelegate.onResult(connectionResult);
    }
}
