/*
 * Helper for a given file name that passes fixed numeric arguments to its base class.
 */
package unnamed;

import android.content.Context;

public final class ConnectionDatabaseHelper extends VersionedContextHelper {
    public ConnectionDatabaseHelper(Context context, String fileName) {
        super(context, 65536, 65537, 20121101, fileName);
    }
}
