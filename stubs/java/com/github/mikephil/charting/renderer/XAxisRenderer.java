// Stand-in for MPAndroidChart (not the real library): draws the x axis line, its grid lines and its labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Sizes and draws the x axis line, its grid lines and its labels. In this stub only
 * XAxisPosition.BOTTOM puts the axis line and labels below the content; every other position puts
 * them above. MPAndroidChart also supports inside positions and BOTH_SIDED, and for BOTH_SIDED it
 * draws the axis line on both edges, while this stub draws it along the top only.
 */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLinePaint = new Paint();
    private final Path mGridPath = new Path();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Picks the label values for the range and measures the widest label after rotation. */
    public void computeAxis(float min, float max) {
        mXAxis.computeAxisValues(min, max);
        computeSize();
    }

    protected void computeSize() {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        String longest = mXAxis.getLongestLabel();
        float width = Utils.calcTextWidth(mAxisLabelPaint, longest);
        float height = Utils.getLineHeight(mAxisLabelPaint);
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        float rotatedWidth = (float) (Math.abs(width * Math.cos(angle)) + Math.abs(height * Math.sin(angle)));
        float rotatedHeight = (float) (Math.abs(width * Math.sin(angle)) + Math.abs(height * Math.cos(angle)));
        mXAxis.mLabelRotatedWidth = Math.round(rotatedWidth);
        mXAxis.mLabelRotatedHeight = Math.round(rotatedHeight);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = mTrans.pixelForX(mXAxis.mEntries[i]);
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            mGridPath.reset();
            mGridPath.moveTo(x, mViewPortHandler.contentBottom());
            mGridPath.lineTo(x, mViewPortHandler.contentTop());
            c.drawPath(mGridPath, mGridPaint);
        }
    }

    /** Draws every label below (or above) the content at its value's x position. */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isDrawLabelsEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom
                ? mViewPortHandler.contentBottom() + mXAxis.getYOffset()
                : mViewPortHandler.contentTop() - mXAxis.getYOffset() - mXAxis.mLabelRotatedHeight;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = mTrans.pixelForX(mXAxis.mEntries[i]);
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            drawLabel(c, mXAxis.getFormattedLabel(i), x, y, mXAxis.getLabelRotationAngle());
        }
    }

    /** Draws one label whose top edge is at y, centred on x, turned by the angle in degrees. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, float angleDegrees) {
        if (formattedLabel == null || formattedLabel.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        if (angleDegrees == 0f) {
            mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            c.drawText(formattedLabel, x, y - metrics.ascent, mAxisLabelPaint);
            return;
        }
        // A turned label is centred half the reserved band below its top, so every label fits the band.
        float halfHeight = mXAxis.mLabelRotatedHeight / 2f;
        c.save();
        c.translate(x, y + halfHeight);
        c.rotate(angleDegrees);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        c.drawText(formattedLabel, 0f, -(metrics.ascent + metrics.descent) / 2f, mAxisLabelPaint);
        c.restore();
    }
}
