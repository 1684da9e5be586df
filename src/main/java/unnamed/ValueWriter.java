/*
 * Writer of typed values under Key2 keys. Each put returns a ValueWriter so calls can be chained,
 * and any of them may throw IOException. The int and object puts also have name-based variants,
 * which are deprecated.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    @Deprecated
    ValueWriter putIntByName(String name, int value) throws IOException;

    ValueWriter putInt(Key2 key, int value) throws IOException;

    ValueWriter putLong(Key2 key, long value) throws IOException;

    @Deprecated
    ValueWriter putObjectByName(String name, Object object) throws IOException;

    ValueWriter putBoolean(Key2 key, boolean value) throws IOException;

    ValueWriter putObject(Key2 key, Object object) throws IOException;
}
