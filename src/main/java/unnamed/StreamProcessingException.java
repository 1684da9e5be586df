/*
 * IOException subtype that adds no members, so it can be caught separately from other I/O errors.
 */
package unnamed;

import java.io.IOException;

public final class StreamProcessingException extends IOException {
}
