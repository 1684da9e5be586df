package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Cross-fades a view's image drawable (the icon that changes with the security scheme), from the look it had before the change to the new one.
 */
public final class ImageChangeTransition extends DrawableCrossfadeTransition {
    public static final String KEY = "unnamed:ImageChangeTransition:drawable";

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
