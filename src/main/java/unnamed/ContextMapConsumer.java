/*
 * Callback that receives a context value together with a map of string pairs.
 */
package unnamed;

import java.util.Map;

public interface ContextMapConsumer<ContextT> {
    void send(ContextT context, Map<String, String> map);
}
