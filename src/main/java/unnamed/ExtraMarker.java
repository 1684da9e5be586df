/*
 * Marker interface that adds no members to IOrderTaskListener.
 */
package unnamed;

public interface ExtraMarker extends IOrderTaskListener {
}
