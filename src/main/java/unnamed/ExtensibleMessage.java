/*
 * Declares a marker type that adds no members to TypedContainer.
 */
package unnamed;

public interface ExtensibleMessage extends TypedContainer {
}
