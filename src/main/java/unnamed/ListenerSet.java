/*
 * A base listener set for signal listeners that holds the given client states.
 */
package unnamed;

import java.util.Set;

public final class ListenerSet extends BaseListenerSet<SignalListener> {

    public ListenerSet(Set<ClientState<SignalListener>> contents) {
        super(contents);
    }

}
