/*
 * Declares a generic type whose nested Handler2 callback receives a Result3 of that same type.
 */
package unnamed;

public interface ValueHolder8<T> {

    interface Handler2<T> {
        void handle(Result3<T> result);
    }
}
