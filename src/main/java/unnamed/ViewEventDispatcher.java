/*
 * Posts an event carrying a type, rate, height and aspect ratio to the dr8 handler as a cj9 task.
 * When no m17 listener is set, it does nothing.
 */
package unnamed;

import java.util.Objects;

public final class ViewEventDispatcher {

    public final m17 listener;
    public final dr8 handler;

    public ViewEventDispatcher(dr8 handler, m17 listener) {
        this.listener = listener;
        // The handler must be non-null only when a listener is given; otherwise it is stored as
        // null, and postEvent never reaches it.
        this.handler = listener != null ? Objects.requireNonNull(handler) : null;
    }

    public final void postEvent(int eventType, int rate, int height, float aspectRatio) {
        if (listener != null) {
            cj9 task = new cj9(this, eventType, rate, height, aspectRatio);
            handler.post(task);
        }
    }
}
