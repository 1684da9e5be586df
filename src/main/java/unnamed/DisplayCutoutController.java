/*
 * Sets a window's layoutInDisplayCutoutMode. For each activity handed to it, enables that mode and
 * installs an InsetsListener on the decor view, but only when the CUTOUT_MODE_ENABLED flag is on,
 * no cutout override is stored and the activity is not in multi-window mode.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public final class DisplayCutoutController extends ActivityHandler {
    public static void applyCutoutMode(boolean enabled, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int i = 2;
        if (enabled) {
            i = 1;
        }
        // The mode is 1 when enabled and 2 otherwise; setAttributes runs only when the value
        // actually changes.
        if (i != attributes.layoutInDisplayCutoutMode) {
            attributes.layoutInDisplayCutoutMode = i;
            window.setAttributes(attributes);
        }
    }

    @Override // unnamed.ActivityHandler
    public final void applyToActivity(Activity activity) {
        if (SettingsHolder.INSTANCE.flags.get(PrefKeys.CUTOUT_MODE_ENABLED).booleanValue() && ((PreferenceStore) ServiceLocator.INSTANCE.preferences.getStore()).getCutoutOverride() == null && !activity.isInMultiWindowMode()) {
            applyCutoutMode(true, activity);
            activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new InsetsListener(this, activity));
        }
    }
}
