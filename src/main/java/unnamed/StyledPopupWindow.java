/*
 * Popup window that reads extra styling from theme attributes at construction: an optional
 * overlap-anchor flag and a background drawable. A background given as a resource id is resolved
 * through ColorStateListResources; otherwise it is read directly from the attribute. The three
 * overrides only delegate to PopupWindow.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class StyledPopupWindow extends PopupWindow {
    public StyledPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The indices 0 and 2 used below are positions in this styleable array.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds3.styleableAttrsImage, defStyleAttr, defStyleRes);

        // Overlap anchor is set only when the attribute is present; otherwise the platform default
        // stays.
        if (a.hasValue(2)) {
            IoUtils.setOverlapAnchor(this, a.getBoolean(2, false));
        }

        int resId;
        Drawable background;
        // A non-zero resource id takes the context-aware lookup. With no value, or with id 0, the
        // code falls back to getDrawable(0), which can return null and so remove the background.
        if (a.hasValue(0) && (resId = a.getResourceId(0, 0)) != 0) {
            background = ColorStateListResources.getDrawable(context, resId);
        } else {
            background = a.getDrawable(0);
        }
        setBackgroundDrawable(background);

        // Recycle only after the last read; the TypedArray must not be used afterwards.
        a.recycle();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        super.update(anchor, xoff, yoff, width, height);
    }
}
