/*
 * Marker interface that declares no members beyond those inherited from BaseMarker.
 */
package unnamed;

public interface IOrderTaskListener extends BaseMarker {
}
