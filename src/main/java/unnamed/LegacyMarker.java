/*
 * Declares an empty deprecated class with no members.
 */
package unnamed;

@Deprecated
public final class LegacyMarker {}
