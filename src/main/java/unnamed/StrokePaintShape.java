/*
 * Adds its own anti-aliased, stroke-style Paint alongside the paint and config passed to
 * PaintHolder.
 */
package unnamed;

import android.graphics.Paint;

public class StrokePaintShape extends PaintHolder {

    public Paint strokePaint;

    public StrokePaintShape(Paint paint, IndicatorConfig indicatorConfig) {
        super(paint, indicatorConfig);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
