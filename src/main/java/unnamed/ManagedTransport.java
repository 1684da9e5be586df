/*
 * Transport base adding lifecycle and connectivity hooks: start and requestConnection do nothing
 * unless overridden, while getState and notifyWhenStateChanged throw
 * UnsupportedOperationException.
 */
package unnamed;

import io.grpc.ConnectivityState;

public abstract class ManagedTransport extends RpcTransport {
    public void notifyWhenStateChanged(ConnectivityState connectivityState, Runnable runnable) {
        throw new UnsupportedOperationException("Not implemented");
    }

    public void requestConnection() {
    }

    public void start() {
    }

    public abstract ManagedTransport unwrap();

    public ConnectivityState getState(boolean connect) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
