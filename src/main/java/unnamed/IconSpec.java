/*
 * Pairs a display text with a drawable resource id and resolves that id into a Drawable, returning
 * null when the id is 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * 图标标识
 *
 */
public class IconSpec {
    
    public String text = "";
    public int resId = 0;
    
    public IconSpec(String text, int resId) {
        this.text = text;
        this.resId = resId;
    }
    
    public Drawable loadDrawable(Context context) {
        if (resId != 0) {
            try {
                // If the helper lookup throws NotFoundException, the same id is looked up again
                // through the context's own getDrawable.
                return ColorStateListResources.getDrawable(context, resId);
            } catch (Resources.NotFoundException e) {
                return context.getDrawable(resId);
            }
        }
        return null;
    }
}
