/*
 * Predicate that decides whether a given item type is accepted.
 */
package unnamed;

public interface ItemFilter {
    boolean matches(ItemType objectType);
}
