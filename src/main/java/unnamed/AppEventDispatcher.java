/*
 * Receives named app events and forwards each name and data pair, wrapped in a KeyValueWriter, to
 * the inherited dispatchEvent of the listener set.
 */
package unnamed;

import java.util.Set;

public final class AppEventDispatcher extends ListenerSet<AppEventListener> implements AppEventHandler {
    public AppEventDispatcher(Set<ListenerEntry<AppEventListener>> listeners) {
        super(listeners);
    }

    @Override
    public final synchronized void onAppEvent(String name, String data) {
        this.dispatchEvent(new KeyValueWriter(name, data));
    }
}
