/*
 * Empty generic marker interface; implementing it adds no methods, only the type parameter T.
 */
package unnamed;

public interface TypedMarker<T> {
}
