/*
 * Runnable that, when run, dispatches the stored JSON object to the WebViewHost as the
 * AFMA_updateActiveView event, so the dispatch can be handed to any executor or thread.
 */
package unnamed;

import org.json.JSONObject;

public final class ActiveViewUpdateTask implements Runnable {
    public final WebViewHost target;
    public final JSONObject data;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.dispatchEvent("AFMA_updateActiveView", this.data);
    }

    public ActiveViewUpdateTask(WebViewHost host, JSONObject data) {
        this.target = host;
        this.data = data;
    }
}
