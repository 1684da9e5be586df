/*
 * Single-method contract for registering a Receiver of values of type T.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(Receiver<T> receiver);
}
