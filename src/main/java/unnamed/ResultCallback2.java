/*
 * Callback for an operation's outcome; a failure carries a gRPC Status.
 */
package unnamed;

import io.grpc.Status;

public interface ResultCallback2 {
    void onFailure(Status status);

    void onSuccess();
}
