/*
 * A mutable holder for a status code, header lists, body text and a timestamp.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ConnectionInfo {
    public int statusCode;
    public Map<String, List<String>> headers;
    public String body;
    public long timestamp;
}
