/*
 * Keeps a list of class-to-handler entries and looks handlers up by class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HandlerRegistry {
    public final List<HandlerRegistry.HandlerEntry<?>> handlers = new ArrayList<>();

    public static final class HandlerEntry<T> {
        public final Class<T> type;
        public final Handler<T> handler;

        public HandlerEntry(Class<T> type, Handler<T> handler) {
            this.type = type;
            this.handler = handler;
        }
    }

    /**
     * Scans in list order and matches when the entry type equals clazz or is a supertype of it, so
     * an earlier, broader entry shadows later, narrower ones. Returns null when nothing matches.
     */
    public synchronized <Z> Handler<Z> getHandler(Class<Z> clazz) {
        int size = this.handlers.size();

        for (int i = 0; i < size; ++i) {
            HandlerRegistry.HandlerEntry entry = this.handlers.get(i);
            if (entry.type.isAssignableFrom(clazz)) {
                return entry.handler;
            }
        }

        return null;
    }
}
