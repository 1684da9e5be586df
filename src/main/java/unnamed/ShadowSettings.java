/*
 * Shadow parameters with defaults. setBlurRadius clamps its input to 6..24 before converting it
 * with dv5.d: for example, 30 becomes 24, 3 becomes 6, and 10 stays 10.
 */
package unnamed;

import android.graphics.Color;

public abstract class ShadowSettings {
    public float offsetX = 5;

    public float offsetY = 5;

    public float blurRadius = dv5.d(10);

    public int shadowColor = Color.BLACK;

    public void setBlurRadius(float blurRadius) {
        if (blurRadius > 24) {
            blurRadius = 24;
        } else if (blurRadius < 6) {
            blurRadius = 6;
        }

        this.blurRadius = dv5.d(blurRadius);
    }

}
