/*
 * Trims a directory down to a maximum file count by deleting the files that come first in the
 * given sort order. ACCEPT_ALL is a filter that accepts every name.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

public final class FileCleaner {
    public static final FilenameFilter ACCEPT_ALL = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String name) {
            return true;
        }
    };

    // Deletes files in sort order until at most maxCount remain; returns how many are left.
    public static int deleteExcess(File directory, FilenameFilter filter, int maxCount, Comparator<File> sortOrder) {
        File[] files = directory.listFiles(filter);
        // listFiles gives null when the path is not a directory or cannot be read, and that case
        // is reported as 0 remaining.
        if (files == null) {
            return 0;
        }
        int count = files.length;
        Arrays.sort(files, sortOrder);
        for (File file : files) {
            // With 7 files and maxCount 5, the first two files in sort order are deleted and 5 is
            // returned; a negative maxCount deletes every file.
            if (count <= maxCount) {
                return count;
            }
            file.delete();
            count--;
        }
        return count;
    }
}
