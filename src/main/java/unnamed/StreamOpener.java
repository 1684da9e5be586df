/*
 * Contract for opening an InputStream for a given StreamLocation.
 */
package unnamed;

import java.io.InputStream;

public interface StreamOpener {
    InputStream openStream(StreamLocation location);

}
