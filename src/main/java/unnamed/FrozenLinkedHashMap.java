/*
 * Insertion-ordered map that can be frozen. put, putAll, remove, clear and putAllChecked all call
 * checkMutable, which throws UnsupportedOperationException once the mutable flag is false. equals
 * and hashCode treat byte-array values by content rather than identity, so maps holding equal
 * bytes compare and hash alike. EMPTY is a shared frozen instance, and mutableCopy returns a new
 * writable map.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    public static final FrozenLinkedHashMap EMPTY;
    /**
     * The static initialiser is the one place here that sets this false, and only on EMPTY.
     */
    public boolean mutable = true;

    static {
        FrozenLinkedHashMap<Object, Object> emptyMap = new FrozenLinkedHashMap<>(Collections.emptyMap());
        EMPTY = emptyMap;
        // The flag is cleared only after EMPTY has been built from the empty source.
        emptyMap.mutable = false;
    }

    public FrozenLinkedHashMap() {
    }

    public FrozenLinkedHashMap(Map<K, V> map) {
        super(map);
    }

    /**
     * Byte arrays get a content hash seeded with their length; e.g. {1, 2} gives (2*31+1)*31+2 =
     * 1955.
     */
    public static int hashOf(Object value) {
        if (value instanceof byte[]) {
            byte[] bytes = ((byte[]) value);
            Charset charset = ByteArrayUtils.CHARSET;
            int hash = bytes.length;
            for (int i = 0; i < bytes.length; i++) {
                hash = (hash * 31) + bytes[i];
            }
            // An empty array, or one whose sum lands on 0, hashes to 1 instead.
            if (hash == 0) {
                hash = 1;
            }
            return hash;
        } else if (value instanceof ByteArrayUtils.Utf8Charset) {
            throw new UnsupportedOperationException();
        }
        // Other values use their own hashCode, so a null key or value throws NullPointerException
        // here.
        return value.hashCode();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void putAllChecked(FrozenLinkedHashMap<K, V> map) {
        checkMutable();
        if (!map.isEmpty()) {
            checkMutable();
            super.putAll(map);
        }
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the shared immutable empty set instead of the live entry view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof Map) {
            Map map = (Map) o;
            if (this == map) {
                return true;
            }
            // Sizes are checked first, so finding each of this map's keys in the other is enough
            // to prove the key sets equal.
            if (size() == map.size()) {
                Iterator<Map.Entry<K, V>> it = entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<K, V> entry = it.next();
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object otherValue = map.get(entry.getKey());
                    // Byte arrays compare by content via Arrays.equals; any other pairing falls
                    // back to equals, which throws if this map's value is null.
                    if ((value instanceof byte[]) && (otherValue instanceof byte[])) {
                        if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }
                }
                result = true;
            }
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            // Each entry adds its key hash XOR its value hash, so entry order does not change the
            // result and byte arrays hash by content.
            hashCode += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return hashCode;
    }

    /**
     * Returns a new writable map even when this one is frozen; an empty source skips the copy.
     */
    public FrozenLinkedHashMap<K, V> mutableCopy() {
        if (isEmpty()) {
            return new FrozenLinkedHashMap<>();
        }
        return new FrozenLinkedHashMap<>(this);
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
