/*
 * Implements every Map method by casting this to MapMakerInternalMap.b and forwarding the call to
 * that object's field t. The results of each call are returned unchanged, including the key, value
 * and entry views, so changes made through them go to t. A subclass that is not
 * MapMakerInternalMap.b makes each call fail with ClassCastException.
 */
package unnamed;

import com.google.common.collect.MapMakerInternalMap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ForwardingMapBase<K, V> extends MapEntryBase implements Map<K, V> {
    @Override
    public void clear() {
        ((MapMakerInternalMap.b) this).t.clear();
    }

    @Override
    public boolean containsKey(Object obj) {
        return ((MapMakerInternalMap.b) this).t.containsKey(obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        return ((MapMakerInternalMap.b) this).t.containsValue(obj);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return ((MapMakerInternalMap.b) this).t.entrySet();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first, so a map always equals itself without consulting t.
        if (obj != this) {
            return ((MapMakerInternalMap.b) this).t.equals(obj);
        }
        return true;
    }

    @Override
    public V get(Object obj) {
        return (V) ((MapMakerInternalMap.b) this).t.get(obj);
    }

    @Override
    public int hashCode() {
        return ((MapMakerInternalMap.b) this).t.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return ((MapMakerInternalMap.b) this).t.isEmpty();
    }

    @Override
    public Set<K> keySet() {
        return ((MapMakerInternalMap.b) this).t.keySet();
    }

    @Override
    public V put(K obj, V obj2) {
        return (V) ((MapMakerInternalMap.b) this).t.put(obj, obj2);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        ((MapMakerInternalMap.b) this).t.putAll(map);
    }

    @Override
    public V remove(Object obj) {
        return (V) ((MapMakerInternalMap.b) this).t.remove(obj);
    }

    @Override
    public int size() {
        return ((MapMakerInternalMap.b) this).t.size();
    }

    @Override
    public Collection<V> values() {
        return ((MapMakerInternalMap.b) this).t.values();
    }
}
