/*
 * Read-only accessor for a single value of type T.
 */
package unnamed;

public interface ValueHolder4<T> {
    T getValue();
}
