/*
 * An immutable hash map that stores keys and values interleaved in one Object array, with the key
 * of entry k at index 2k and its value at 2k+1. An int table of open-addressed slots holds each
 * key's array index. get probes that table linearly from a smeared hash, except with exactly one
 * entry, where it compares against slot 0 directly. The key set, the value collection and the
 * entry set are views that read the same array through an offset rather than copying it. EMPTY has
 * no hash table and zero entries, so every lookup on it returns null.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class RegularImmutableMap2<K, V> extends BaseImmutableMap<K, V> {
    public static final BaseImmutableMap<Object, Object> EMPTY = new RegularImmutableMap2(null, new Object[0], 0);
    public final transient int[] hashTable;
    public final transient Object[] keyValueTable;
    public final transient int entryCount;

    public RegularImmutableMap2(int[] iArr, Object[] objArr, int i) {
        this.hashTable = iArr;
        this.keyValueTable = objArr;
        this.entryCount = i;
    }

    @Override
    public BaseImmutableSet<Map.Entry<K, V>> createEntrySet() {
        // Offset 0 means keys come from the even positions and values from the odd ones.
        return new EntrySet(this, this.keyValueTable, 0, this.entryCount);
    }

    @Override
    public BaseImmutableSet<K> createKeySet() {
        // A ValueList at offset 0 reads the even positions, which are the keys.
        return new KeySet(this, new ValueList(this.keyValueTable, 0, this.entryCount));
    }

    @Override
    public BaseImmutableCollection<V> createValues() {
        // Offset 1 reads the odd positions, which are the values.
        return (BaseImmutableCollection<V>) new ValueList(this.keyValueTable, 1, this.entryCount);
    }

    @Override
    public V get(Object obj) {
        int[] iArr = this.hashTable;
        Object[] objArr = this.keyValueTable;
        int i = this.entryCount;
        // A null key skips all probing and reaches the final return null.
        if (obj != null) {
            // A single entry is checked straight from slots 0 and 1, so this path works without a
            // hash table.
            if (i == 1) {
                if (objArr[0].equals(obj)) {
                    return (V) objArr[1];
                }
            } else if (iArr != null) {
                // Masking with length - 1 only works if the table size is a power of two. For
                // example, size 8 gives mask 7, so a smeared hash of 13 starts probing at slot 5.
                int length = iArr.length - 1;
                int index = Preconditions2.smearHash(obj.hashCode());
                // Open addressing: probe until an empty slot (-1) or the key is found
                while (true) {
                    int i2 = index & length;
                    int i3 = iArr[i2];
                    // The table must keep at least one -1 slot; otherwise a lookup for an absent
                    // key would never leave the loop.
                    if (i3 == -1) {
                        return null;
                    }
                    if (objArr[i3].equals(obj)) {
                        // i3 is the key's even index, so i3 ^ 1 flips it to the odd index that
                        // holds the value; for example, 4 ^ 1 = 5.
                        return (V) objArr[i3 ^ 1];
                    }
                    // On the next pass the mask wraps an index that runs past the last slot back
                    // to 0.
                    index = i2 + 1;
                }
            }
        }
        return null;
    }

    /**
     * A read-only list over every second element of the shared array, starting at offset. It
     * serves as the key list at offset 0 and the value list at offset 1.
     */
    public static final class ValueList extends BaseImmutableList<Object> {
        public final transient Object[] elements;
        public final transient int offset;
        public final transient int length;

        public ValueList(Object[] objArr, int i, int i2) {
            this.elements = objArr;
            this.offset = i;
            this.length = i2;
        }

        @Override
        public Object get(int i) {
            // The bounds check is against the entry count, not the array length, so index i must
            // lie in [0, length).
            Preconditions2.checkElementIndex(i, this.length);
            // For example, entry 2 of the value list (offset 1) reads array element 5.
            return this.elements[(i * 2) + this.offset];
        }

        @Override
        public int size() {
            return this.length;
        }
    }

    public static final class KeySet<K> extends BaseImmutableSet<K> {
        public final transient BaseImmutableMap<K, ?> map;

        public final transient BaseImmutableList<K> keyList;

        public KeySet(BaseImmutableMap<K, ?> map, BaseImmutableList<K> keyList) {
            this.map = map;
            this.keyList = keyList;
        }

        @Override
        public boolean contains(Object obj) {
            // Answers with a hash lookup through the map instead of scanning keyList.
            return this.map.get(obj) != null;
        }

        @Override
        public int copyInto(Object[] objArr, int i) {
            return this.keyList.copyInto(objArr, i);
        }

        @Override
        public BaseImmutableList<K> asList() {
            return this.keyList;
        }

        @Override
        public boolean isPartial() {
            return true;
        }

        @Override
        public ReadOnlyIterator<K> builderIterator() {
            return this.keyList.listIterator();
        }

        @Override
        public Iterator iterator() {
            return builderIterator();
        }

        @Override
        public int size() {
            return this.map.size();
        }
    }

    public static class EntrySet<K, V> extends BaseImmutableSet<Map.Entry<K, V>> {
        public final transient BaseImmutableMap<K, V> map;
        public final transient Object[] entries;
        public final transient int offset;
        public final transient int length;


        public EntrySet(BaseImmutableMap<K, V> map, Object[] objArr, int i, int i2) {
            this.map = map;
            this.entries = objArr;
            this.offset = i;
            this.length = i2;
        }

        @Override
        public boolean contains(Object obj) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value == null || !value.equals(this.map.get(key))) {
                return false;
            }
            return true;
        }

        @Override
        public int copyInto(Object[] objArr, int i) {
            return asList().copyInto(objArr, i);
        }

        @Override
        public BaseImmutableList<Map.Entry<K, V>> createList() {
            // Each get builds a new SimpleImmutableEntry, so entries are not cached and their
            // setValue throws UnsupportedOperationException.
            return new BaseImmutableList<Map.Entry<K, V>>() {
                @Override
                public Map.Entry<K, V> get(int i) {
                    Preconditions2.checkElementIndex(i, EntrySet.this.length);
                    Object[] objArr = EntrySet.this.entries;
                    int i2 = i * 2;
                    int offset = EntrySet.this.offset;
                    // offset ^ 1 selects the other half of the pair. With offset 0, entry i takes
                    // its key from index 2i and its value from 2i+1.
                    return new AbstractMap.SimpleImmutableEntry(objArr[i2 + offset], objArr[i2 + (offset ^ 1)]);
                }

                @Override
                public int size() {
                    return EntrySet.this.length;
                }
            };
        }

        @Override
        public boolean isPartial() {
            return true;
        }

        @Override
        public ReadOnlyIterator<Map.Entry<K, V>> builderIterator() {
            return asList().listIterator();
        }

        @Override
        public Iterator iterator() {
            return builderIterator();
        }

        @Override
        public int size() {
            return this.length;
        }
    }
}
