/*
 * Manages a named marker file inside a FileStore directory. createMarker tries to create it and
 * reports whether a new file appeared, logging any IOException at error level under the
 * CrashlyticsCore tag instead of throwing.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public class CrashMarkerFile {

    public final String name;

    public final FileStore directory;

    public CrashMarkerFile(String name, FileStore directory) {
        this.name = name;
        this.directory = directory;
    }

    public boolean createMarker() {
        boolean result;
        try {
            // createNewFile returns false when the file already exists, so a repeated call reports
            // false without an error.
            result = getMarkerFile().createNewFile();
        } catch (IOException e) {
            Logger4 logger = LoggerProvider.getLogger();
            String message = "Error creating marker: " + name;
            if (logger.isLoggable("CrashlyticsCore", 6)) {
                Log.e("CrashlyticsCore", message, e);
            }
            result = false;
        }

        return result;
    }

    public final File getMarkerFile() {
        // The cast requires directory to be a DefaultFileStore; any other FileStore throws
        // ClassCastException here.
        return new File(((DefaultFileStore) directory).getDirectory(), name);
    }
}
