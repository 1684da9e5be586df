/*
 * Draws a chart's vertical value axis onto a Canvas: the axis line, its labels, horizontal grid
 * lines and limit lines, all within the content rectangle of a. computePositions fills a reused
 * buffer with (x, y) pairs whose y slots hold yAxis.j values and passes it through c.mapPoints;
 * labels and grid lines then read only those y slots. yAxis.K picks the left or right edge, and
 * labels can sit inside or outside the content. Paths, rectangles and buffers live in fields and
 * are reset before reuse.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class CustomYAxisRenderer extends AxisRenderer {
    public Paint strokePaint;
    public YAxis yAxis;
    public Path gridLinePath;
    public RectF gridClipRect;
    /**
     * Reallocated only when the pair count changes; otherwise it is rewritten on each call, so a
     * returned array is only valid until the next call.
     */
    public float[] positionsBuffer;
    public Path auxiliaryPath;
    public RectF auxiliaryClipRect;
    public Path limitLinePath;
    public float[] limitLineBuffer;
    public RectF limitLineClipRect;

    public CustomYAxisRenderer(MatrixZoomState viewPortHandler, YAxis yAxis, ChartTransformer transformer) {
        super(viewPortHandler, transformer, yAxis);
        this.gridLinePath = new Path();
        this.gridClipRect = new RectF();
        this.positionsBuffer = new float[2];
        this.auxiliaryPath = new Path();
        this.auxiliaryClipRect = new RectF();
        this.limitLinePath = new Path();
        this.limitLineBuffer = new float[2];
        this.limitLineClipRect = new RectF();
        this.yAxis = yAxis;
        // Setup runs only with a non-null a; -16777216 is Color.BLACK, -7829368 is Color.GRAY, and
        // flag 1 is Paint.ANTI_ALIAS_FLAG.
        if (this.a != null) {
            this.e.setColor(-16777216);
            this.e.setTextSize(DisplayMetricsHolder.convertDpToPixel(10f));
            this.strokePaint = new Paint(1);
            this.strokePaint.setColor(-7829368);
            this.strokePaint.setStrokeWidth(1f);
            this.strokePaint.setStyle(Paint.Style.STROKE);
        }
    }

    public float[] computePositions() {
        // Two floats per slot counted by yAxis.l: for l = 4 an 8-float array is reused as is,
        // while any other length is replaced.
        if (this.positionsBuffer.length != this.yAxis.l * 2) {
            this.positionsBuffer = new float[this.yAxis.l * 2];
        }
        float[] positions = this.positionsBuffer;

        // odd slots hold the entry values, which are then mapped to pixels
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = this.yAxis.j[i / 2];
        }

        this.c.mapPoints(positions);
        return positions;
    }

    public void drawLabels(Canvas c, float labelXPos, float[] positions, float offset) {
        YAxis yAxis = this.yAxis;
        // D false skips the first label and E false skips the last; with l = 5 and both false,
        // labels 1 to 3 are drawn at positions[3], [5] and [7] plus offset.
        int from = 0;
        if (!yAxis.D) {
            from = 1;
        }

        int to = yAxis.l;

        if (!this.yAxis.E) {
            to -= 1;
        }

        for (int i = from; i < to; ++i) {
            c.drawText(this.yAxis.c(i), labelXPos, positions[i * 2 + 1] + offset, this.e);
        }
    }

    public RectF computeGridClipRect() {
        this.gridClipRect.set(this.a.contentRect);
        // A negative inset grows the rectangle, so the clip extends by b.g above and below the
        // content and lines on its edges are not cut.
        this.gridClipRect.inset(0.0F, -this.b.g);
        return this.gridClipRect;
    }

    public Path createGridLinePath(Path gridLineSegmentPath, int positionIndex, float[] positions) {
        float left = this.a.contentRect.left;
        // positionIndex is a pair's x slot, so +1 reads the mapped y; the segment is appended, so
        // the caller must reset the path between lines.
        int valueIndex = positionIndex + 1;
        gridLineSegmentPath.moveTo(left, positions[valueIndex]);
        gridLineSegmentPath.lineTo(this.a.contentRect.right, positions[valueIndex]);
        return gridLineSegmentPath;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (this.yAxis.s) {
            float[] positions = this.computePositions();
            this.e.setTypeface(null);
            this.e.setTextSize(this.yAxis.c);
            this.e.setColor(this.yAxis.d);
            float xOffset = this.yAxis.a;
            // The height of "A" over 2.5 plus yAxis.b is added to each label's mapped y; a 10 px
            // height with b = 0 shifts each label 4 px down.
            float yOffset = DisplayMetricsHolder
                    .calcTextHeight(this.e, "A") / 2.5F + this.yAxis.b;
            YAxis.YAxisLabelPosition labelPosition = this.yAxis.J;
            float xPos;
            // Alignment keeps text on the chosen side of its anchor: outside on the left it is
            // right-aligned and ends xOffset left of the content, while inside it is left-aligned
            // and starts xOffset in; the right side mirrors this.
            if (this.yAxis.K == YAxis.AxisDependency.LEFT) {
                if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                    this.e.setTextAlign(Paint.Align.RIGHT);
                    xPos = this.a.contentRect.left - xOffset;
                } else {
                    this.e.setTextAlign(Paint.Align.LEFT);
                    xPos = this.a.contentRect.left + xOffset;
                }
            } else if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                this.e.setTextAlign(Paint.Align.LEFT);
                xPos = this.a.contentRect.right + xOffset;
            } else {
                this.e.setTextAlign(Paint.Align.RIGHT);
                xPos = this.a.contentRect.right - xOffset;
            }

            this.drawLabels(c, xPos, positions, yOffset);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (this.yAxis.r) {
            this.f.setColor(this.yAxis.h);
            this.f.setStrokeWidth(this.yAxis.i);
            float top;
            float x;
            RectF contentRect;
            if (this.yAxis.K == YAxis.AxisDependency.LEFT) {
                contentRect = this.a.contentRect;
                x = contentRect.left;
                top = contentRect.top;
            } else {
                contentRect = this.a.contentRect;
                x = contentRect.right;
                top = contentRect.top;
            }

            c.drawLine(x, top, x, contentRect.bottom, this.f);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (this.yAxis.q) {
            // save and restoreToCount confine the clip so later drawing on this canvas is not
            // limited by it.
            int saveCount = c.save();
            c.clipRect(this.computeGridClipRect());
            float[] positions = this.computePositions();
            this.d.setColor(this.yAxis.f);
            this.d.setStrokeWidth(this.yAxis.g);
            this.d.setPathEffect(this.yAxis.t);
            Path path = this.gridLinePath;
            path.reset();

            for (int i = 0; i < positions.length; i += 2) {
                c.drawPath(this.createGridLinePath(path, i, positions), this.d);
                // Resetting after each draw keeps the path to one segment instead of redrawing
                // earlier lines.
                path.reset();
            }

            c.restoreToCount(saveCount);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = this.yAxis.u;
        if (limitLines != null && limitLines.size() > 0) {
            float[] buffer = this.limitLineBuffer;
            // Only buffer[1] is set per line, and only its mapped value is read back.
            buffer[0] = 0.0F;
            buffer[1] = 0.0F;
            Path path = this.limitLinePath;
            path.reset();

            for (int i = 0; i < limitLines.size(); ++i) {
                LimitLine limitLine = limitLines.get(i);
                // Each limit line is clipped to the content rectangle within its own save and
                // restore.
                int saveCount = c.save();
                this.limitLineClipRect.set(this.a.contentRect);
                this.limitLineClipRect.inset(0.0F, -0.0F);
                c.clipRect(this.limitLineClipRect);
                this.g.setStyle(Paint.Style.STROKE);
                this.g.setColor(limitLine.getLineColor());
                this.g.setStrokeWidth(limitLine.getLineWidth());
                this.g.setPathEffect(null);
                buffer[1] = limitLine.getLimit();
                this.c.mapPoints(buffer);
                path.moveTo(this.a.contentRect.left, buffer[1]);
                path.lineTo(this.a.contentRect.right, buffer[1]);
                c.drawPath(path, this.g);
                path.reset();
                c.restoreToCount(saveCount);
            }
        }
    }
}
