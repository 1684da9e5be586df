package unnamed;

import java.util.Map;

/**
 * Callback that sets the owner's session active flag to false on each send and ignores the map;
 * the object argument must be a WebViewHost or the cast throws.
 */
public final class ResetFlagListener implements ContextMapConsumer {
    public final ExecutorBundle owner;

    public final void send(Object obj, Map map) {
        ExecutorBundle executorBundle = this.owner;
        WebViewHost webViewHost = (WebViewHost) obj;
        executorBundle.session.active = false;
    }

    public ResetFlagListener(ExecutorBundle executorBundle) {
        this.owner = executorBundle;
    }
}
