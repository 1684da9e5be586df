/*
 * Marker interface that adds no members to RemoteInterface.
 */
package unnamed;

public interface SharedCallback extends RemoteInterface {
}
