/*
 * Holds a set of listeners, with a volatile static slot for a single shared instance.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public static volatile ListenerRegistry instance;
    public final Set<Listener> listeners;

    public ListenerRegistry(){
        listeners = new HashSet<>();
    }
}
