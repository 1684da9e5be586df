/*
 * Factory for state holders: keyed maps; plain, defaulted, mutable and derived values; and strong
 * and weak caches. Each one is built from a function that produces its origin value. The derived
 * form also takes a Boolean-based default function and a callback for removal.
 */
package unnamed;

public interface StateFactory {
    <K, V> StateMap<K, V> createMap();

    <T> StateValue<T> createStateWithDefault(Function0<? extends T> originFactory, T defValue);

    <T> StateValue<T> createState(Function0<? extends T> originFactory);

    <T> MutableStateValue<T> createMutableState(Function0<? extends T> originFactory);

    <T> StateValue<T> createDerivedState(Function0<? extends T> originFactory, Function1<? super Boolean, ? extends T> defValue, Function1<? super T, UnitValue> onRemoveState);

    <K, V> CacheFunction<K, V> createCache(Function1<? super K, ? extends V> originFactory);

    <K, V> SingleArgFunction<K, V> createWeakCache(Function1<? super K, ? extends V> originFactory);
}
