/*
 * Holds a named configuration with a label, a value and string parameters kept in key order by a
 * TreeMap.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public final class StoreConfig {

    public final Context appContext;
    public final String name;
    public final Map<String, String> params;
    public String label;
    public String value;

    public StoreConfig(Context context, String name) {
        // Keeps the application context rather than the context passed in.
        this.appContext = context.getApplicationContext();
        this.name = name;
        params = new TreeMap<>();
    }
}
