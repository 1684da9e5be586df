package unnamed;

import java.util.Map;

/**
 * Hands an event to the handler stored as the key of a map entry
 */
public final class DispatchTask implements Runnable {
    public final Map.Entry entry;
    public final xeb event;

    public DispatchTask(Map.Entry entry, xeb event) {
        this.entry = entry;
        this.event = event;
    }

    @Override
    public final void run() {
        Map.Entry entry = this.entry;
        xeb event = this.event;
        ((yeb) entry.getKey()).a(event);
    }
}
