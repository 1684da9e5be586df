/*
 * Forwards a send event to the host's inner state, and does nothing when the host has no inner
 * state.
 */
package unnamed;

import java.util.Map;

public final class ActionEventHandler implements ContextMapConsumer {
    @Override
    public final void send(Object obj, Map map) {
        InnerState innerState = ((WebViewHost) obj).getInnerState();
        if (innerState != null) {
            innerState.handle();
        }
    }
}
