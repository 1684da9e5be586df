package unnamed;

import android.graphics.Paint;

public class PaintedDrawable extends PaintHolder {
    /**
     * Adds nothing to PaintHolder; both arguments pass straight through.
     */
    public PaintedDrawable(Paint paint, Orientation orientation) {
        super(paint, orientation);
    }
}
