/*
 * Final subclass of ExtensionBase that adds no members, so it behaves exactly as its parent.
 */
package unnamed;

public final class EmptyExtensionBase extends ExtensionBase {
}
