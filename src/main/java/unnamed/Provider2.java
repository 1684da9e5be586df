/*
 * Generic interface that extends p89 with the same type argument and adds no members.
 */
package unnamed;

public interface Provider2<T> extends p89<T> {
}
