/*
 * Wraps a map entry whose values are LazyValue holders, so callers work with the held message
 * rather than the holder. getKey delegates to the wrapped entry. setValue swaps the raw message
 * inside the existing holder instead of replacing the holder. getValue returns null when the entry
 * has no holder.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyValue> entry;

    /**
     * The marker argument is not stored.
     */
    public LazyFieldEntry(Map.Entry entry, p49 marker) {
        this.entry = entry;
    }

    @Override
    public final Object getValue() {
        if ((LazyValue) this.entry.getValue() != null) {
            int state = LazyValue.INITIAL_STATE;
            throw new NoSuchMethodError();
        } else {
            return null;
        }
    }

    @Override
    public final Object setValue(Object value) {
        // Only l59 instances are accepted; anything else, including null, throws
        // IllegalArgumentException.
        if (!(value instanceof l59)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        } else {
            LazyValue lazyValue = (LazyValue) this.entry.getValue();
            l59 message = (l59) value;
            l59 previous = lazyValue.rawValue;
            // Clearing the cached value means no stale cached form is kept alongside the new raw
            // message.
            lazyValue.cachedValue = null;
            lazyValue.rawValue = message;
            return previous;
        }
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }
}
