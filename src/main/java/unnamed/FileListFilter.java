/*
 * Accepts or rejects a whole List of File objects in one call.
 */
package unnamed;

import java.io.File;
import java.util.List;

public interface FileListFilter {

    boolean accept(List<File> list);
}
