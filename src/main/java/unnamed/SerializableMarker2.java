/*
 * Memberless interface that only extends Marker, so implementing it also implements Marker.
 */
package unnamed;

public interface SerializableMarker2 extends Marker {
}
