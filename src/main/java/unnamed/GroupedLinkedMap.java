/*
 * Pools values by key. put appends to a key's list. get pops that key's newest value and moves the
 * key to the front. removeLast takes values starting from the key at the back, which is the least
 * recently read. Entries form a circular doubly linked list around a sentinel head, and keyToEntry
 * finds a key's entry directly, so both have to change together. When a key that already has an
 * entry is passed in, downgrade is called on the passed key and the stored entry keeps its own
 * key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map that groups multiple values together under their respective key and keeps the keys in
 * LRU order. It doesn't implement any of the Map functionality.
 */
public class GroupedLinkedMap<K extends Key, V> {
    /**
     * A sentinel with a null key. head.next is the most recently read entry and head.prev the
     * oldest. An empty map is the head linked to itself.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    /**
     * Returns the newest value stored for the key, or null when there is none. Even a miss creates
     * an entry and moves it to the front, so later puts under that key join the front.
     */
    public V get(K key) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            keyToEntry.put(key, entry);
        } else {
            key.downgrade(); // Can reuse.
        }

        // makeHead unlinks first. For a fresh entry this changes nothing, because its prev and
        // next point to itself.
        makeHead(entry);

        return entry.popLast();
    }

    /**
     * A new key goes to the tail, counted as least recently used until get reads it. An existing
     * key keeps its place, so put never refreshes recency.
     */
    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            makeTail(entry);
            keyToEntry.put(key, entry);
        } else {
            key.downgrade(); // Can reuse.
        }

        entry.add(value);
    }

    /**
     * Walks from the tail toward the head and returns the newest value of the first entry that
     * still has one. Empty entries passed on the way are unlinked, dropped from keyToEntry and
     * have their keys downgraded. Returns null once the walk wraps back to the head.
     */
    public V removeLast() {
        LinkedEntry<K, V> last = head.prev;

        while (!last.equals(head)) {
            V removed = last.popLast();
            if (removed != null) {
                return removed;
            }
            // Clean up empty lists.
            removeEntry(last);
            keyToEntry.remove(last.key);
            last.key.downgrade(); // Recycle the key.
            // last.prev still points into the list, because removeEntry changes only the
            // neighbours' pointers.
            last = last.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        LinkedEntry<K, V> current = head.next;
        boolean hadAtLeastOneItem = false;
        while (!current.equals(head)) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
            current = current.next;
        }
        if (hadAtLeastOneItem) {
            // Drops the trailing ", ". For example "{k:2}, " becomes "{k:2}", giving
            // "GroupedLinkedMap( {k:2} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    private void makeHead(LinkedEntry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head;
        entry.next = head.next;
        updateEntry(entry);
    }

    private void makeTail(LinkedEntry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head.prev;
        entry.next = head;
        updateEntry(entry);
    }

    /**
     * Leaves the entry's own prev and next untouched, so the caller must relink the entry or
     * discard it.
     */
    private static <K, V> void removeEntry(LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    private static <K, V> void updateEntry(LinkedEntry<K, V> entry) {
        entry.prev.next = entry;
        entry.next.prev = entry;
    }

    // Doubly linked entry; iteration can start at the last entry so the oldest items go first.
    public static class LinkedEntry<K, V> {
        public final K key;
        public LinkedEntry<K, V> prev = this;
        public LinkedEntry<K, V> next = this;
        /**
         * Created on the first add. An entry that never held a value has size 0, and popLast
         * returns null for it.
         */
        public List<V> values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            this.key = key;
        }

        /**
         * Removes from the end, so within one key values come out newest first.
         */
        public V popLast() {
            int size = size();
            return size > 0 ? values.remove(size - 1) : null;
        }

        public void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
        }

        public int size() {
            return values != null ? values.size() : 0;
        }
    }
}
