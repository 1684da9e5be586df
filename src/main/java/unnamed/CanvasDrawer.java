package unnamed;

import android.graphics.Canvas;

/**
 * Element that can be drawn onto a canvas.
 */
public interface CanvasDrawer {

    /**
     * Binds the data used by {@link #drawAt(Canvas, float, float)}.
     * @param drawable the drawable being manipulated
     * @param iState the state of the item this element will be drawn for
     */
    void bind(ItemBase drawable, ItemState iState);


    /**
     * Draw the actual icon.
     * @param canvas the canvas to draw on
     * @param centerX the x position of the center to draw this icon at
     * @param centerY the y position of the center to draw this icon at
     */
    void drawAt(Canvas canvas, float centerX, float centerY);
}
