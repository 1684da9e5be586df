/*
 * Generic interface with no members; T is carried only by the type.
 */
package unnamed;

public interface TypeToken2<T> {
}
