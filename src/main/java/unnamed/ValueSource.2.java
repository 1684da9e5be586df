/*
 * A generic source with one no-argument method that yields a value of type T.
 */
package unnamed;

public interface ValueSource<T> {

    T get();
}
