/*
 * Looks up View's computeFitSystemWindows once, by reflection, when the class loads. A static
 * wrapper invokes it when it was found, and isRtl checks layout direction.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;

public class ViewUtils {
    public static Method computeFitSystemWindowsMethod = null;

    static {
        // computeFitSystemWindows is not public, so it is looked up reflectively
        try {
            computeFitSystemWindowsMethod = View.class.getDeclaredMethod(
                    "computeFitSystemWindows", Rect.class, Rect.class);
            // setAccessible is required because the method is not public. Without it, invoke would
            // throw IllegalAccessException.
            if (!computeFitSystemWindowsMethod.isAccessible()) {
                computeFitSystemWindowsMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
            // If the method is absent, the field stays null and computeFitSystemWindows does
            // nothing.
            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
        }
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void computeFitSystemWindows(View view, Rect inoutInsets, Rect outLocalInsets) {
        // When the method was not found, both Rect arguments are left unchanged.
        if (computeFitSystemWindowsMethod != null) {
            try {
                computeFitSystemWindowsMethod.invoke(view, inoutInsets, outLocalInsets);
            } catch (Exception e) {
                Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
            }
        }
    }
}
