/*
 * Generic class over K and V that declares no fields or methods.
 */
package unnamed;

public final class KeyValueHolder2<K, V> {
}
