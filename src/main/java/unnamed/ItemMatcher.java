/*
 * Single-method predicate: matches reports whether one item passes.
 */
package unnamed;

public interface ItemMatcher<T> {
    boolean matches(T item);
}
