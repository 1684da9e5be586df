/*
 * Subtype of Provider6 for T that declares no members of its own.
 */
package unnamed;

public interface ValueHolder5<T> extends Provider6<T> {
}
