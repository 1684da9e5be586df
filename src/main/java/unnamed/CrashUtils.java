/*
 * addToDropBox checks both arguments for null, logs the exception under the "CrashUtils" tag if a
 * check fails, and returns false in every case.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Objects;

public final class CrashUtils {
        public static boolean addToDropBox(Context context, Throwable ex) {
                try {
                        Objects.requireNonNull(context, "null reference");
                        Objects.requireNonNull(ex, "null reference");
                } catch (Exception localException) {
                        Log.e("CrashUtils", "Error adding exception to DropBox!", localException);
                }
                // Reached after both passing and failing checks, so callers always receive false.
                return false;
        }
}
