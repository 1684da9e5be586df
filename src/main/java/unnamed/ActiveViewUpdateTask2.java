/*
 * Runnable that, when run, sends its stored JSON payload through the owning tracker's callback as
 * an "AFMA_updateActiveView" message.
 */
package unnamed;

import org.json.JSONObject;

public final class ActiveViewUpdateTask2 implements Runnable {
    public final JSONObject payload;
    public final ActiveViewTracker owner;

    public ActiveViewUpdateTask2(ActiveViewTracker owner, JSONObject payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.owner.callback.sendMessage("AFMA_updateActiveView", this.payload);
    }
}
