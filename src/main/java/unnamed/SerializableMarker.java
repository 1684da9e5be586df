/*
 * Marker type that adds only Serializable, with a type parameter T.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableMarker<T> extends Serializable {
}
