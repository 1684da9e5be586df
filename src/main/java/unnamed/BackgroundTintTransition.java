package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Cross-fades a view's background, whose tint follows the enabled state, from the look it had before the change to the new one.
 */
public final class BackgroundTintTransition extends DrawableCrossfadeTransition {
    public static final String KEY = "unnamed:BackgroundTintTransition:drawable";

    @Override
    public Drawable getDrawable(View view) {
        return view.getBackground();
    }

    @Override
    public void setDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    @Override
    public String getKey() {
        return KEY;
    }
}
