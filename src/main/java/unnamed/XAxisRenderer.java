/*
 * Draws the x axis of a chart: labels, the axis line, vertical grid lines and one path per limit
 * line, all placed against the viewport's content rectangle. computeAxis narrows the value range
 * to what is visible when zoomed and computes the label values through the base class. computeSize
 * then measures the longest label after rotation and stores its width and height on the XAxis,
 * where renderAxisLabels reads the height for inside positions. The Transformer turns entry values
 * into pixels, and the buffers kept as fields are reused across draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

import java.util.List;

public class XAxisRenderer extends AxisRenderer {

    public XAxis xAxis;
    /**
     * Scratch objects reused by the draw calls instead of being allocated each time; lineBuffer is
     * replaced when the entry count changes.
     */
    public Path pathBuffer = new Path();
    public float[] lineBuffer = new float[2];
    public RectF gridClipRect = new RectF();
    public float[] limitPoints = new float[2];
    public RectF limitClipRect = new RectF();
    public float[] limitLinePoints = new float[4];
    public Path limitLinePath = new Path();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis,
                         Transformer transformer) {
        super(viewPortHandler, transformer, xAxis);

        this.xAxis = xAxis;
        // Default label styling; computeSize and renderAxisLabels later overwrite typeface and
        // size from the XAxis, and renderAxisLabels also the color.
        mAxisLabelPaint.setColor(Color.BLACK);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    @Override
    public void computeAxis(float min, float max, boolean isStacked) {
        // The range is replaced only when the content width is above 10 and the chart is zoomed
        // in. For example, if the left edge maps to 20 and the right edge to 40, min is 20 and max
        // is 40, or the reverse when isStacked is true.
        if (mViewPortHandler.contentWidth() > 10 && !mViewPortHandler.isFullyZoomedOutX()) {
            MPPointD p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.getContentRect().left, mViewPortHandler.getContentRect().top);
            MPPointD p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.getContentRect().right, mViewPortHandler.getContentRect().top);

            if (isStacked) {
                min = (float) p2.x;
                max = (float) p1.x;
            } else {
                min = (float) p1.x;
                max = (float) p2.x;
            }

            // Both points go back to MPPointD.pool once their x values are copied, so p1 and p2
            // must not be used after this.
            MPPointD.pool.recycle(p1);
            MPPointD.pool.recycle(p2);
        }

        // Calls the base version directly; the override below would also run computeSize, so
        // computeSize runs only once here.
        super.computeAxisValues(min, max);
        computeSize();
    }

    public void computeSize() {

        String longest = xAxis.getLongestLabel();

        final Paint labelPaint = this.mAxisLabelPaint;
        labelPaint.setTypeface(xAxis.getTypeface());
        labelPaint.setTextSize(xAxis.getTextSize());

        FSize labelSize = Utils.calcTextSize(labelPaint, longest);

        float labelWidth = labelSize.width;
        float labelHeight = Utils.calcTextHeight(labelPaint, "Q");

        FSize labelRotatedSize = Utils.getSizeOfRotatedRectangleByDegrees(labelWidth, labelHeight,
                xAxis.getLabelRotationAngle());

        // The rotated sizes are stored on the XAxis as whole numbers; renderAxisLabels uses the
        // height to move inside labels off the edge.
        xAxis.mLabelRotatedWidth = Math.round(labelRotatedSize.width);
        xAxis.mLabelRotatedHeight = Math.round(labelRotatedSize.height);

        // Both FSize objects go back to their pool and must not be used afterwards.
        FSize.pool.recycle(labelRotatedSize);
        FSize.pool.recycle(labelSize);
    }

    @Override
    public void computeAxisValues(float min, float max) {
        // Recomputes the label size whenever axis values are recomputed through this override.
        super.computeAxisValues(min, max);
        computeSize();
    }

    public void renderAxisLabels(Canvas c) {

        if (!xAxis.isDrawLabelsEnabled()) {
            return;
        }

        float yoffset = xAxis.getYOffset();
        mAxisLabelPaint.setTypeface(xAxis.getTypeface());
        mAxisLabelPaint.setTextSize(xAxis.getTextSize());
        mAxisLabelPaint.setColor(xAxis.getTextColor());
        // One pooled anchor is reused for every branch and recycled at the end.
        MPPointF pointF = MPPointF.getInstance(0, 0);

        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            // Anchors use y 1 for labels at the top edge and y 0 for labels at the bottom edge,
            // with x 0.5 in every case.
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.getContentRect().top - yoffset, pointF);

        } else if (xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            // Inside the top edge the position moves down by the offset plus the rotated label
            // height; for example, top 50, offset 5 and height 20 give 75.
            drawLabels(c, mViewPortHandler.getContentRect().top + yoffset + xAxis.mLabelRotatedHeight, pointF);

        } else if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            pointF.x = 0.5f;
            pointF.y = 0f;
            drawLabels(c, mViewPortHandler.getContentRect().bottom + yoffset, pointF);

        } else if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 0f;
            // Inside the bottom edge it moves up by the same amount; for example, bottom 300,
            // offset 5 and height 20 give 275.
            drawLabels(c, mViewPortHandler.getContentRect().bottom - yoffset - xAxis.mLabelRotatedHeight, pointF);

        } else {
            // BOTH SIDED
            pointF.x = 0.5f;
            // Every position other than the four above ends here and gets labels at both edges.
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.getContentRect().top - yoffset, pointF);
            pointF.x = 0.5f;
            pointF.y = 0f;
            drawLabels(c, mViewPortHandler.getContentRect().bottom + yoffset, pointF);
        }

        MPPointF.pool.recycle(pointF);
    }

    public void drawLabels(Canvas c, float pos, MPPointF anchor) {

        final float labelRotationAngleDegrees = xAxis.getLabelRotationAngle();

        // Even slots hold entry values and odd slots stay 0 in the new array; for example, 3
        // entries give a length of 6 with values at indices 0, 2 and 4.
        float[] positions = new float[xAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            positions[i] = xAxis.mEntries[i / 2];
        }

        // Converts in place, so afterwards the even slots hold pixel x positions.
        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            // Labels whose pixel x falls outside the content bounds are skipped, and the formatter
            // gets the raw entry value, not the pixel.
            if (mViewPortHandler.isInBoundsX(x)) {
                String label = xAxis.getValueFormatter().getFormattedValue(xAxis.mEntries[i / 2]);
                drawAxisLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }

    public void drawAxisLabel(Canvas c, String formattedValue, float x, float y, MPPointF anchor,
                              float angleDegrees) {
        Utils.drawXAxisValue(c, formattedValue, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    public RectF getGridClipRect() {
        // Widens the content rectangle by the grid line width on each side so lines on the edges
        // are not cut; for example, left 20 and right 300 with width 2 become 18 to 302. The
        // shared rectangle is returned, not a copy.
        gridClipRect.set(mViewPortHandler.getContentRect());
        gridClipRect.inset(-mAxis.getGridLineWidth(), 0);
        return gridClipRect;
    }

    public void renderAxisLine(Canvas c) {
        if (xAxis.isDrawAxisLineEnabled()) {

            mAxisLinePaint.setColor(xAxis.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(xAxis.getAxisLineWidth());
            // Clears any path effect left on the shared paint, so the axis line is solid.
            mAxisLinePaint.setPathEffect(null);

            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP
                    || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE
                    || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                c.drawLine(mViewPortHandler.getContentRect().left, mViewPortHandler.getContentRect().top,
                        mViewPortHandler.getContentRect().right, mViewPortHandler.getContentRect().top, mAxisLinePaint);
            }

            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    || xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE
                    || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                c.drawLine(mViewPortHandler.getContentRect().left, mViewPortHandler.getContentRect().bottom,
                        mViewPortHandler.getContentRect().right, mViewPortHandler.getContentRect().bottom, mAxisLinePaint);
            }
        }
    }

    public void renderGridLines(Canvas c) {

        if (!xAxis.isDrawGridLinesEnabled()) {
            return;
        }

        // The saved count lets restoreToCount remove the clip after the grid is drawn.
        int clipRestoreCount = c.save();
        c.clipRect(getGridClipRect());

        if (lineBuffer.length != mAxis.mEntryCount * 2) {
            lineBuffer = new float[xAxis.mEntryCount * 2];
        }

        float[] positions = lineBuffer;

        // Each entry value fills both slots of its pair; only the x slot is used when drawing.
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = xAxis.mEntries[i / 2];
            positions[i + 1] = xAxis.mEntries[i / 2];
        }

        mTrans.pointValuesToPixel(positions);

        mGridPaint.setColor(xAxis.getGridColor());
        mGridPaint.setStrokeWidth(xAxis.getGridLineWidth());
        mGridPaint.setPathEffect(xAxis.getGridDashPathEffect());

        // One path is reused for all grid lines, and drawGridLine resets it after each line.
        Path gridLinePath = pathBuffer;
        gridLinePath.reset();

        for (int i = 0; i < positions.length; i += 2) {
            drawGridLine(c, positions[i], positions[i + 1], gridLinePath);
        }

        c.restoreToCount(clipRestoreCount);
    }

    /**
     * Draws a full-height vertical line at x; the y argument is not used.
     */
    public void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {

        gridLinePath.moveTo(x, mViewPortHandler.getContentRect().bottom);
        gridLinePath.lineTo(x, mViewPortHandler.getContentRect().top);

        c.drawPath(gridLinePath, mGridPaint);

        gridLinePath.reset();
    }

    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = xAxis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }

        float[] position = limitPoints;
        position[0] = 0;
        position[1] = 0;

        // every entry is drawn at x = 0 with a transparent, zero-width stroke
        for (int i = 0; i < limitLines.size(); i++) {

            // Each limit line gets its own save, clip to the content rectangle and restore.
            int clipRestoreCount = c.save();
            limitClipRect.set(mViewPortHandler.getContentRect());
            limitClipRect.inset(-0.0F, 0);
            c.clipRect(limitClipRect);
            position[0] = 0;
            position[1] = 0;

            // The point is set back to 0 before each transform because pointValuesToPixel
            // overwrites it in place.
            mTrans.pointValuesToPixel(position);

            // The path runs from the content top to the content bottom at the pixel x of value 0.
            limitLinePoints[0] = position[0];
            limitLinePoints[1] = mViewPortHandler.getContentRect().top;
            limitLinePoints[2] = position[0];
            limitLinePoints[3] = mViewPortHandler.getContentRect().bottom;

            limitLinePath.reset();
            limitLinePath.moveTo(limitLinePoints[0], limitLinePoints[1]);
            limitLinePath.lineTo(limitLinePoints[2], limitLinePoints[3]);

            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(0);
            mLimitLinePaint.setStrokeWidth(0.0F);
            mLimitLinePaint.setPathEffect(null);

            c.drawPath(limitLinePath, mLimitLinePaint);

            c.restoreToCount(clipRestoreCount);
        }
    }
}
