/*
 * Turns layout suppression on or off for a ViewGroup. It calls suppressLayout directly on API 29
 * and later, and on older versions keeps trying it until the method proves missing.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class ViewGroupSuppressor {

    public static boolean suppressSupported = true;

    public static Method suppressMethod;

    public static boolean suppressLookedUp;

    public static void setSuppressLayout(ViewGroup sceneRoot, boolean suppress) {
        // From API 29, suppressLayout is public, so the call needs no guard.
        if (Build.VERSION.SDK_INT >= 29) {
            sceneRoot.suppressLayout(suppress);
        } else if (suppressSupported) {
            // Older platforms may lack the method; stop trying once it is missing.
            try {
                sceneRoot.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                // The flag is static, so after one failure no later call on any ViewGroup tries
                // again while the process runs.
                suppressSupported = false;
            }
        }
    }
}
