/*
 * An ImageButton that remembers an externally requested visibility. setVisibility always records
 * the value. setVisibilityInternal records it only when its flag is true, so internal changes can
 * leave the remembered value alone.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class TrackingImageButton extends ImageButton {
    /**
     * Field initializers run after the ImageButton constructor, so this starts as the visibility
     * the view has once that constructor returns.
     */
    public int userSetVisibility = getVisibility();

    public TrackingImageButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void setVisibility(int v) {
        super.setVisibility(v);
        this.userSetVisibility = v;
    }

    public TrackingImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setVisibilityInternal(int visibility, boolean animated) {
        super.setVisibility(visibility);
        if (animated) {
            this.userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }
}
