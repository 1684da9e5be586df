/*
 * Draws the small legend symbol for one chart entry onto a Canvas. The constructor prepares two
 * anti-aliased Paints. drawForm reuses formPaint and linePath on every call, so their style,
 * stroke width and path effect carry over from the previous draw unless a branch sets them again.
 * It takes the form, color and size from the entry, with fallbacks from the Legend. It then draws
 * a circle, a square or a horizontal line that starts at x and is centered vertically on y.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.Legend;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LegendRenderer extends vu5 {

    public List<ht5> entries = new ArrayList<>(16);

    public Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public Path linePath = new Path();

    public Legend legend;

    public Paint formPaint;
    public Paint labelPaint;

    public LegendRenderer(ev5 viewPortHandler, Legend legend) {
        super(viewPortHandler);
        this.legend = legend;

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(dv5.d(9f));
        labelPaint.setTextAlign(Paint.Align.LEFT);

        formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        formPaint.setStyle(Paint.Style.FILL);
    }


    /**
     * Returns without drawing for the listed color values. Otherwise the canvas state is saved
     * before drawing and restored to that save count afterwards.
     */
    public void drawForm(Canvas c, float x, float y, ht5 entry, Legend legend) {

        // entries with these colors get no form
        if (entry.f == 1122868
                || entry.f == 1122867
                || entry.f == 0)
            return;

        int formSavepoint = c.save();

        Legend.LegendForm form = entry.b;
        if (form == Legend.LegendForm.DEFAULT)
            form = legend.j;

        formPaint.setColor(entry.f);

        // Uses legend.k instead of entry.c when entry.c is NaN. The same NaN fallback picks
        // legend.l over entry.d for the line width.
        float formSize = dv5.d(
                Float.isNaN(entry.c) ? legend.k : entry.c);

        float half = formSize / 2f;

        // chosen by the ordinal of the legend form
        switch (form.ordinal()) {
            // Draws a circle of diameter formSize spanning x to x+formSize, e.g. formSize 10 gives
            // center (x+5, y) and radius 5. Ordinals not listed in this switch draw nothing.
            case 2:
            case 4:
                formPaint.setStyle(Paint.Style.FILL);
                c.drawCircle(x + half, y, half, formPaint);
                break;

            case 3:
                formPaint.setStyle(Paint.Style.FILL);
                c.drawRect(x, y - half, x + formSize, y + half, formPaint);
                break;

            case 5:
                float formLineWidth = dv5.d(
                        Float.isNaN(entry.d) ? legend.l : entry.d);
                DashPathEffect formLineDashEffect = entry.e;
                if (formLineDashEffect == null) {
                    Objects.requireNonNull(legend);
                    formLineDashEffect = null;
                }

                // STROKE and the path effect stay on the shared paint; the other branches reset
                // only the style.
                formPaint.setStyle(Paint.Style.STROKE);
                formPaint.setStrokeWidth(formLineWidth);
                formPaint.setPathEffect(formLineDashEffect);

                linePath.reset();
                linePath.moveTo(x, y);
                linePath.lineTo(x + formSize, y);
                c.drawPath(linePath, formPaint);

                break;
        }

        c.restoreToCount(formSavepoint);
    }
}
