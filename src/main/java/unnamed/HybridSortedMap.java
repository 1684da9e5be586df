/*
 * Sorted map that keeps its smallest keys in an ArrayList of at most arrayCapacity entries, found
 * by binary search, and puts larger keys into a TreeMap overflow. putEntry and removeAt keep every
 * array key below every overflow key. An insert into a full array pushes the largest array entry
 * into the overflow, and a removal from the array pulls the smallest overflow entry back. Both
 * stores start as shared empty collections and are replaced by real ones on the first write.
 * makeImmutable sets a flag that checkMutable enforces in every mutator.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class HybridSortedMap<K extends Comparable<K>, V> extends AbstractMap {

    public static final int EMPTY_INDEX = 0;

    /**
     * Maximum number of entries held in the array; a key whose insertion point is at or beyond it
     * goes straight to the overflow map.
     */
    public final int arrayCapacity;

    /**
     * Kept sorted by key; the empty placeholder becomes an ArrayList sized arrayCapacity on the
     * first array insert.
     */
    public List<HybridEntry> entryList;

    public Map<K, V> overflowMap;

    /**
     * Descending view of the same TreeMap as overflowMap, assigned together with it in
     * ensureSortedOverflow.
     */
    public Map<K, V> descendingOverflowView;

    public boolean immutable;

    /**
     * Created lazily by entrySet; volatile, so a view built on one thread is visible to other
     * threads.
     */
    public volatile EntrySetView entrySetView;

    public HybridSortedMap(
            int arrayCapacity,
            Builder builder
    ) {
        this.arrayCapacity = arrayCapacity;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowView = Collections.emptyMap();
    }

    @Override
    public Object put(Object key, Object value) {
        return putEntry((K) (Comparable) key, (V) value);
    }

    @Override
    public V get(Object key) {
        Comparable<K> ck = (Comparable<K>) key;
        // A negative index sends the lookup to the overflow map, which holds only keys larger than
        // the array's keys, so a key missing from both yields null.
        int index = findIndex((K) ck);
        if (index >= 0) {
            return (V) this.entryList.get(index).value;
        } else {
            return this.overflowMap.get(ck);
        }
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        Comparable<K> comparable = (Comparable<K>) key;
        int index = findIndex((K) comparable);
        if (index >= 0) {
            return removeAt(index);
        } else {
            // When the overflow is empty, no lookup is made and null is returned, as for any
            // missing key.
            return this.overflowMap.isEmpty() ? null : this.overflowMap.remove(key);
        }
    }

    @Override
    public void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public boolean containsKey(Object key) {
        Comparable<K> ck = (Comparable<K>) key;
        int index = findIndex((K) ck);
        if (index >= 0) {
            return true;
        } else {
            return this.overflowMap.containsKey(key);
        }
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView == null) {
            this.entrySetView = new EntrySetView(this, null);
        }
        return this.entrySetView;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // The array part is summed entry by entry; the overflow map's own hashCode is added only
        // when it has entries.
        for (int i = 0, size = entryListSize(); i < size; i++) {
            hashCode += this.entryList.get(i).hashCode();
        }
        if (this.overflowMap.size() > 0) {
            hashCode += this.overflowMap.hashCode();
        }
        return hashCode;
    }

    @Override
    public int size() {
        return this.entryList.size() + this.overflowMap.size();
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // An empty overflow is swapped for the shared empty map and a non-empty one is wrapped
            // as unmodifiable; because of the flag, a second call does nothing.
            this.overflowMap = this.overflowMap.isEmpty() ?
                    Collections.emptyMap() :
                    Collections.unmodifiableMap(this.overflowMap);
            this.descendingOverflowView = this.descendingOverflowView.isEmpty() ?
                    Collections.emptyMap() :
                    Collections.unmodifiableMap(this.descendingOverflowView);
            this.immutable = true;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HybridSortedMap)) {
            return super.equals(object);
        }
        HybridSortedMap<K, V> other = (HybridSortedMap<K, V>) object;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int listSize = entryListSize();
        // Maps of equal size can split their entries differently between array and overflow, so a
        // different array size falls back to a full entry-set comparison.
        if (listSize != other.entryListSize()) {
            return entrySet().equals(other.entrySet());
        }
        // With equal array sizes both arrays are sorted the same way, so their entries can be
        // compared position by position.
        for (int i = 0; i < listSize; i++) {
            Map.Entry<K, V> thisEntry = getEntryAt(i);
            Map.Entry<K, V> thatEntry = other.getEntryAt(i);
            if (!thisEntry.equals(thatEntry)) {
                return false;
            }
        }
        if (listSize != size) {
            return this.overflowMap.equals(other.overflowMap);
        }
        return true;
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final SortedMap<K, V> ensureSortedOverflow() {
        checkMutable();
        // Only an empty non-TreeMap overflow, meaning the initial placeholder, is replaced; any
        // other map is returned as it is and cast to SortedMap.
        if (this.overflowMap.isEmpty() && (!(this.overflowMap instanceof TreeMap))) {
            TreeMap<K, V> treeMap = new TreeMap<>();
            this.overflowMap = treeMap;
            this.descendingOverflowView = treeMap.descendingMap();
        }
        return (SortedMap<K, V>) this.overflowMap;
    }

    public final Map.Entry<K, V> getEntryAt(int index) {
        return this.entryList.get(index);
    }

    public final int entryListSize() {
        return this.entryList.size();
    }

    public final Iterable<Map.Entry<K, V>> overflowEntries() {
        return this.overflowMap.isEmpty() ? (Iterable<Map.Entry<K, V>>) (Iterable) EmptyIterable.INSTANCE : this.overflowMap.entrySet();
    }

    public final V putEntry(K key, V value) {
        checkMutable();
        int i = findIndex(key);
        if (i >= 0) {
            HybridEntry entry = this.entryList.get(i);
            entry.owner.checkMutable();
            Object oldValue = entry.value;
            entry.value = value;
            return (V) oldValue;
        } else {
            checkMutable();
            // The shared empty placeholder list is replaced on the first insert that misses the
            // array.
            if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
                this.entryList = new ArrayList<>(this.arrayCapacity);
            }
            i++;
            // Example with capacity 3 and keys 10, 20, 30: findIndex(25) returns -3, so i becomes
            // -2 and insertionIndex is 2; the array is full, so 30 moves to the overflow and 25
            // goes in at index 2, giving 10, 20, 25. For key 40, findIndex returns -4, and an
            // insertionIndex of 3 is not below the capacity, so 40 goes to the overflow.
            int insertionIndex = -i;
            if (insertionIndex >= this.arrayCapacity) {
                return ensureSortedOverflow().put(key, value);
            }
            // the array is full: its last entry moves to the overflow map
            if (this.entryList.size() == this.arrayCapacity) {
                HybridEntry removed = this.entryList.remove(this.arrayCapacity - 1);
                HybridEntry toShift = removed;
                ((SortedMap) ensureSortedOverflow()).put(toShift.key, (V) toShift.value);
            }
            this.entryList.add(insertionIndex, new HybridEntry(this, key, value));
            return null;
        }
    }

    public final V removeAt(int i) {
        checkMutable();
        Object extra = this.entryList.remove(i).value;
        if (!this.overflowMap.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = ensureSortedOverflow().entrySet().iterator();
            // The overflow is sorted, so its first entry has the smallest key; appending it keeps
            // the array sorted and refills the slot just freed.
            this.entryList.add(new HybridEntry(this, iterator.next()));
            iterator.remove();
        }
        return (V) extra;
    }

    /**
     * Binary search over the array entries.
     * Returns the index of the key if it is found, otherwise -(insertion point + 1).
     */
    public final int findIndex(K key) {
        int left;
        int mid;
        int right = entryList.size();
        // Fast path: a key at or after the last array key is settled with one comparison, which
        // makes appending keys in ascending order cheap.
        if (--right >= 0) {
            int comparison = ((Comparable) key).compareTo(entryList.get(right).key);
            if (comparison > 0) {
                // key is greater than the last array key
                return -(right + 2);

            } else if (comparison == 0) {
                // key equals the last array key
                return right;
            }
        }

        left = 0;

        while (left <= right) {
            mid = (left + right) / 2;
            int cmp = ((Comparable) key).compareTo(entryList.get(mid).key);
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                // key found in the array
                return mid;
            }
        }
        return -(left + 1);
    }

}
