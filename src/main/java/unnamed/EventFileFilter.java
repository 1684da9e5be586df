/*
 * Filename filter that accepts names starting with "event" and not ending with "_". For example,
 * "event3" passes but "event3_" is rejected.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {
    public static final EventFileFilter INSTANCE = new EventFileFilter();

    @Override
    // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        Charset charset = Charsets2.CHARSET;
        return str.startsWith("event") && !str.endsWith("_");
    }
}
