/*
 * Declares a Listener with callbacks for received headers and for the call's closing gRPC Status.
 */
package unnamed;

import io.grpc.Status;

public abstract class ClientCallHandler {
    public static abstract class Listener {
        public abstract void onHeaders(o6c headers);
        public abstract void onClose(Status status);
    }
}
