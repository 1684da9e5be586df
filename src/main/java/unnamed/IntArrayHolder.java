/*
 * Pairs the app settings with a SparseIntArray that starts empty; the constructor rejects null
 * settings with a NullPointerException reading "null reference".
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.Objects;

public class IntArrayHolder {
    public AppSettings settings;
    public final SparseIntArray values;

    public IntArrayHolder(AppSettings appSettings) {
        values = new SparseIntArray();
        settings = (AppSettings)Objects.requireNonNull(appSettings, "null reference");
    }
}
