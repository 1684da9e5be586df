/*
 * FileSource that returns the exact File given at construction, including null.
 */
package unnamed;

import java.io.File;

public final class FileHolder implements FileSource {
    public final File file;

    public FileHolder(File file2) {
        this.file = file2;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
