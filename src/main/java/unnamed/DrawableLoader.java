/*
 * Loads a drawable resource through ColorStateListResources first, under the given theme when one
 * is passed, and otherwise falls back to Resources.getDrawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    /**
     * Shared across threads; once a NoClassDefFoundError clears it, every later call skips
     * straight to the Resources fallback.
     */
    public static volatile boolean vectorDrawablesEnabled = true;

    public static Drawable loadDrawable(Context mainContext, Context themedContext, int resId, Resources.Theme theme) {
        Context wrapper = null;
        try {
            if (vectorDrawablesEnabled) {
                if (theme != null) {
                    wrapper = new ThemedContext(themedContext, theme);
                }
                return ColorStateListResources.getDrawable(wrapper == null ? themedContext : wrapper, resId);
            }
        } catch (NoClassDefFoundError e) {
            vectorDrawablesEnabled = false;
        } catch (IllegalStateException e2) {
            // When both contexts share a package the error is rethrown; for a context from another
            // package the drawable is loaded directly through that context.
            if (mainContext.getPackageName().equals(themedContext.getPackageName())) {
                throw e2;
            }
            // reading the field initializes ContextHelper
            Object ignored = ContextHelper.sharedObject;
            return themedContext.getDrawable(resId);
        } catch (Resources.NotFoundException e3) {
        }
        // Reached when the flag is off, a class is missing or the resource is not found; a null
        // theme is replaced by the themed context's own theme.
        Resources.Theme theme3 = theme == null ? themedContext.getTheme() : theme;
        return themedContext.getResources().getDrawable(resId, theme3);
    }
}
