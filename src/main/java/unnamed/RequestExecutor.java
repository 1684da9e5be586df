/*
 * An abstract transport that sends a network request with extra headers and returns a streamed
 * response, or throws IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class RequestExecutor {
    public abstract StreamResponse execute(NetworkRequest<?> request, Map<String, String> additionalHeaders) throws IOException;
}
