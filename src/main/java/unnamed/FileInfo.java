package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * A file the user picked for upload: its display name, its size in bytes, the content URI it was picked
 * under and, once copied, the local file. Built by the attached-file and quantity-settings screens.
 */
public final class FileInfo {

    public final String name;
    public final long size;
    public final Uri uri;
    /** Null until a local copy exists. */
    public File file;

    public FileInfo(String name, long size, Uri uri, File file) {
        this.name = name;
        this.size = size;
        this.uri = uri;
        this.file = file;
    }

    /** Bit 8 of the mask leaves the file at its default (null). */
    public FileInfo(String name, long size, Uri uri, File file, int mask) {
        this(name, size, uri, (mask & 8) != 0 ? null : file);
    }

    public FileInfo(String name, long size, Uri uri) {
        this(name, size, uri, null);
    }
}
