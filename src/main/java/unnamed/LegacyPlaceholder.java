/*
 * Declares an empty, deprecated abstract class with no members.
 */
package unnamed;

@Deprecated
public abstract class LegacyPlaceholder {
}
