/*
 * Predicate deciding whether a file, with its metadata, fits a request.
 */
package unnamed;

import java.io.File;

public interface FileMatcher<T> {

    boolean matches(T metadata, File file, ut request);

}
