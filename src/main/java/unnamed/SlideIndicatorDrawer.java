/*
 * Draws one step of a slide page indicator: a circle in the unselected color at the given point,
 * then a rounded bar in the selected color. The bar runs from the position's start to its end
 * along the indicator's axis and is thickness wide across it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.rd.draw.data.Orientation;

public class SlideIndicatorDrawer extends IndicatorDrawer {

    public SlideIndicatorDrawer(Paint paint, IndicatorConfig indicatorConfig) {
        super(paint, indicatorConfig);
    }

    @Override
    public void draw(Canvas canvas, IndicatorPosition data, int x, int y) {
        // Position data of any other type draws nothing.
        if (!(data instanceof CountingBase)) {
            return;
        }

        CountingBase slideData = (CountingBase) data;
        int leftSlideX = slideData.start;
        int rightSlideX = slideData.end;
        // Integer half width: a thickness of 8 gives 4 and a bar 8 thick, while 7 gives 3 and a
        // bar only 6 thick.
        int slideY = slideData.thickness / 2;

        IndicatorConfig config = this.config;
        int radius = config.radius;
        int radiusColor = config.unselectedColor;
        int slideColor = config.selectedColor;

        RectF rect = this.rect;
        // For example, horizontal with start 10, end 50, thickness 8 and y 20 gives a rect from
        // (10,16) to (50,24); vertical swaps the axes and centers the bar on x.
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            rect.left = (float) leftSlideX;
            rect.right = (float) rightSlideX;
            rect.top = (float) (y - slideY);
            rect.bottom = (float) (y + slideY);
        } else {
            rect.left = (float) (x - slideY);
            rect.right = (float) (x + slideY);
            rect.top = (float) leftSlideX;
            rect.bottom = (float) rightSlideX;
        }

        this.paint.setColor(radiusColor);
        // The circle is drawn first so the slide bar is painted over it where they overlap.
        canvas.drawCircle((float) x, (float) y, (float) radius, this.paint);

        this.paint.setColor(slideColor);
        // The corner radius equals the dot radius, so a bar whose thickness is twice the radius
        // has fully rounded ends.
        canvas.drawRoundRect(this.rect, (float) radius, (float) radius, this.paint);
    }
}
