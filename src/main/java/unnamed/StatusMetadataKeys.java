/*
 * Exposes gRPC Status's metadata keys for the status message and the status code.
 */
package unnamed;

import io.grpc.Status;

public final class StatusMetadataKeys {

    public static final Metadata.Key<String> descriptionKey = Status.MESSAGE_KEY;

    public static final Metadata.Key<Status> statusKey = Status.CODE_KEY;

}
