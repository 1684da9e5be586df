/*
 * Marker interface extending MarkerInterface, with no members of its own.
 */
package unnamed;

public interface ShopMarker extends MarkerInterface {
}
