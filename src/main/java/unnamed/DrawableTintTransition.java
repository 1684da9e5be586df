package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Cross-fades a view's image drawable, whose tint follows the enabled state, from the look it had before the change to the new one.
 */
public final class DrawableTintTransition extends DrawableCrossfadeTransition {
    public static final String KEY = "unnamed:DrawableTintTransition:drawable";

    @Override
    public Drawable getDrawable(View view) {
        return view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
    }

    @Override
    public void setDrawable(View view, Drawable drawable) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        }
    }

    @Override
    public String getKey() {
        return KEY;
    }
}
