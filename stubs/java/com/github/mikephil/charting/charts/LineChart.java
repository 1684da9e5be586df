// Stand-in for MPAndroidChart (not the real library): a line chart view that draws its data sets, axes, grid, legend, highlight and marker on the Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws line data sets on a Canvas. Each onDraw recomputes the axis ranges from the data, reserves
 * margins for the labels and legend, and maps values to pixels through the left and right
 * transformers. It then draws the grid and axis lines, the data lines clipped to the x-animation
 * phase, the highlight and marker, the labels, the legend and the description. A touch highlights
 * the nearest entry, and release counts as a click.
 */
public class LineChart extends Chart<LineData> {
    /** How far the curve's control points reach towards the neighbours, as a share of their distance. */
    private static final float CUBIC_INTENSITY = 0.2f;

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);

    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final DecimalFormat mValueFormat = new DecimalFormat("###,###,##0.0");
    private final float mMinOffset = Utils.convertDpToPixel(10f);

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeCap(Paint.Cap.ROUND);
        mRenderPaint.setStrokeJoin(Paint.Join.ROUND);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** The value-to-pixel mapping of the given value axis. */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /** Replaces the renderer that draws the x axis line, grid lines and labels. */
    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        calcMinMax();
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        calculateOffsets();
        prepareTransformers();

        mXAxisRenderer.renderGridLines(canvas);
        drawYGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        drawYAxisLine(canvas, mAxisLeft, mViewPortHandler.contentLeft());
        drawYAxisLine(canvas, mAxisRight, mViewPortHandler.contentRight());

        int saveId = canvas.save();
        float visibleRight = mPhaseX >= 1f ? getWidth()
                : mViewPortHandler.contentLeft() + mViewPortHandler.contentWidth() * mPhaseX;
        canvas.clipRect(0f, 0f, visibleRight, getHeight());
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, mData.getDataSetByIndex(i));
        }
        canvas.restoreToCount(saveId);

        drawHighlight(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawYLabels(canvas, mAxisLeft, true);
        drawYLabels(canvas, mAxisRight, false);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    /** Sets the ranges of the three axes from the data and the custom bounds. */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        calcYAxis(mAxisLeft, YAxis.AxisDependency.LEFT, YAxis.AxisDependency.RIGHT);
        calcYAxis(mAxisRight, YAxis.AxisDependency.RIGHT, YAxis.AxisDependency.LEFT);
    }

    // An axis without data sets of its own takes the range of the other axis.
    private void calcYAxis(YAxis axis, YAxis.AxisDependency own, YAxis.AxisDependency other) {
        float min = mData.getYMin(own);
        float max = mData.getYMax(own);
        if (Float.isNaN(min)) {
            min = mData.getYMin(other);
            max = mData.getYMax(other);
        }
        axis.calculate(min, max);
        axis.computeAxisValues(axis.mAxisMinimum, axis.mAxisMaximum);
    }

    /** Reserves room for the y labels at the sides and the x labels and legend below or above. */
    protected void calculateOffsets() {
        float left = yLabelSpace(mAxisLeft);
        float right = yLabelSpace(mAxisRight);
        float top = 0f;
        float bottom = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float xLabels = mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += xLabels;
            } else {
                top += xLabels;
            }
        }
        if (mLegend.isEnabled()) {
            bottom += legendHeight(getWidth() - getPaddingLeft() - getPaddingRight()) + 2 * mLegend.getYOffset();
        }
        mViewPortHandler.restrainViewPort(
                getPaddingLeft() + Math.max(mMinOffset, left),
                getPaddingTop() + Math.max(mMinOffset, top),
                getPaddingRight() + Math.max(mMinOffset, right),
                getPaddingBottom() + Math.max(mMinOffset, bottom));
    }

    private float yLabelSpace(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mYLabelPaint.setTextSize(axis.getTextSize());
        return Utils.calcTextWidth(mYLabelPaint, axis.getLongestLabel()) + 2 * axis.getXOffset();
    }

    protected void prepareTransformers() {
        float xRange = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, xRange,
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, xRange,
                mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    private void drawYGridLines(Canvas canvas) {
        drawYGrid(canvas, mAxisLeft, mLeftAxisTransformer);
        drawYGrid(canvas, mAxisRight, mRightAxisTransformer);
    }

    private void drawYGrid(Canvas canvas, YAxis axis, Transformer transformer) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        mLinePaint.setColor(axis.getGridColor());
        mLinePaint.setStrokeWidth(axis.getGridLineWidth());
        mLinePaint.setPathEffect(axis.getGridDashPathEffect());
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = transformer.pixelForY(axis.mEntries[i]);
            mPath.reset();
            mPath.moveTo(mViewPortHandler.contentLeft(), y);
            mPath.lineTo(mViewPortHandler.contentRight(), y);
            canvas.drawPath(mPath, mLinePaint);
        }
        mLinePaint.setPathEffect(null);
    }

    private void drawYAxisLine(Canvas canvas, YAxis axis, float x) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) {
            return;
        }
        mLinePaint.setColor(axis.getAxisLineColor());
        mLinePaint.setStrokeWidth(axis.getAxisLineWidth());
        canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLinePaint);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        Transformer transformer = getTransformer(axis.getAxisDependency());
        mYLabelPaint.setTextSize(axis.getTextSize());
        mYLabelPaint.setColor(axis.getTextColor());
        mYLabelPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = leftSide ? mViewPortHandler.contentLeft() - axis.getXOffset()
                : mViewPortHandler.contentRight() + axis.getXOffset();
        float centre = Utils.calcTextHeight(mYLabelPaint, "A") / 2f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = transformer.pixelForY(axis.mEntries[i]);
            canvas.drawText(axis.getFormattedLabel(i), x, y + centre, mYLabelPaint);
        }
    }

    /** The pixel positions of the set's entries, as x, y pairs. */
    private float[] pixelsOf(LineDataSet set) {
        List<Entry> entries = set.getValues();
        float[] points = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            points[2 * i] = entries.get(i).getX();
            points[2 * i + 1] = entries.get(i).getY();
        }
        getTransformer(set.getAxisDependency()).pointValuesToPixel(points);
        return points;
    }

    protected void drawDataSet(Canvas canvas, LineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        float[] p = pixelsOf(set);
        mPath.reset();
        mPath.moveTo(p[0], p[1]);
        for (int i = 1; i < count; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                int prevPrev = Math.max(i - 2, 0);
                int next = Math.min(i + 1, count - 1);
                float c1x = p[2 * (i - 1)] + (p[2 * i] - p[2 * prevPrev]) * CUBIC_INTENSITY;
                float c1y = p[2 * (i - 1) + 1] + (p[2 * i + 1] - p[2 * prevPrev + 1]) * CUBIC_INTENSITY;
                float c2x = p[2 * i] - (p[2 * next] - p[2 * (i - 1)]) * CUBIC_INTENSITY;
                float c2y = p[2 * i + 1] - (p[2 * next + 1] - p[2 * (i - 1) + 1]) * CUBIC_INTENSITY;
                mPath.cubicTo(c1x, c1y, c2x, c2y, p[2 * i], p[2 * i + 1]);
            } else {
                mPath.lineTo(p[2 * i], p[2 * i + 1]);
            }
        }
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(mPath, mRenderPaint);

        if (set.isDrawCirclesEnabled()) {
            mCirclePaint.setColor(set.getCircleColor());
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(p[2 * i], p[2 * i + 1], set.getCircleRadius(), mCirclePaint);
            }
        }
        if (set.isDrawValuesEnabled()) {
            mValuePaint.setColor(set.getColor());
            float lift = set.getCircleRadius() + Utils.convertDpToPixel(2f);
            for (int i = 0; i < count; i++) {
                canvas.drawText(mValueFormat.format(set.getEntryForIndex(i).getY()), p[2 * i], p[2 * i + 1] - lift, mValuePaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        Highlight highlight = mHighlight;
        if (highlight == null || highlight.getDataSetIndex() >= mData.getDataSetCount()) {
            return;
        }
        LineDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        Entry entry = null;
        for (Entry e : set.getValues()) {
            if (e.getX() == highlight.getX()) {
                entry = e;
                break;
            }
        }
        if (entry == null) {
            return;
        }
        float[] point = {entry.getX(), entry.getY()};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(point);
        mHighlightPaint.setColor(set.getHighLightColor());
        canvas.drawLine(point[0], mViewPortHandler.contentTop(), point[0], mViewPortHandler.contentBottom(), mHighlightPaint);
        canvas.drawLine(mViewPortHandler.contentLeft(), point[1], mViewPortHandler.contentRight(), point[1], mHighlightPaint);
        if (mMarker != null) {
            mMarker.refreshContent(entry, highlight);
            mMarker.draw(canvas, point[0], point[1]);
        }
    }

    /** Lines of legend entries for the width: one line, or several when word wrap is on. */
    private List<List<Integer>> legendLines(float width) {
        List<List<Integer>> lines = new ArrayList<>();
        List<Integer> line = new ArrayList<>();
        float x = 0f;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            float entryWidth = legendEntryWidth(mData.getDataSetByIndex(i));
            float needed = line.isEmpty() ? entryWidth : mLegend.getXEntrySpace() + entryWidth;
            if (mLegend.isWordWrapEnabled() && !line.isEmpty() && x + needed > width) {
                lines.add(line);
                line = new ArrayList<>();
                x = 0f;
                needed = entryWidth;
            }
            line.add(i);
            x += needed;
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        return lines;
    }

    private float legendEntryWidth(LineDataSet set) {
        return mLegend.getFormSize() + mLegend.getFormToTextSpace() + Utils.calcTextWidth(mLegendPaint, set.getLabel());
    }

    private float legendLineHeight() {
        mLegendPaint.setTextSize(mLegend.getTextSize());
        return Math.max(mLegend.getFormSize(), Utils.getLineHeight(mLegendPaint));
    }

    private float legendHeight(float width) {
        return legendLines(width - 2 * mLegend.getXOffset()).size() * legendLineHeight();
    }

    /**
     * The legend is always laid out along the bottom, starting from the left. No legend alignment
     * or orientation setting is read here, unlike MPAndroidChart, which honours them.
     */
    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        List<List<Integer>> lines = legendLines(width - 2 * mLegend.getXOffset());
        float lineHeight = legendLineHeight();
        float top = getHeight() - getPaddingBottom() - mLegend.getYOffset() - lines.size() * lineHeight;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setColor(mLegend.getTextColor());
        mLegendPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics metrics = mLegendPaint.getFontMetrics();
        for (List<Integer> line : lines) {
            float x = getPaddingLeft() + mLegend.getXOffset();
            float centreY = top + lineHeight / 2f;
            for (int index : line) {
                LineDataSet set = mData.getDataSetByIndex(index);
                drawLegendForm(canvas, x, centreY, set.getColor());
                x += mLegend.getFormSize() + mLegend.getFormToTextSpace();
                canvas.drawText(set.getLabel() == null ? "" : set.getLabel(), x,
                        centreY - (metrics.ascent + metrics.descent) / 2f, mLegendPaint);
                x += Utils.calcTextWidth(mLegendPaint, set.getLabel()) + mLegend.getXEntrySpace();
            }
            top += lineHeight;
        }
    }

    private void drawLegendForm(Canvas canvas, float x, float centreY, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        float size = mLegend.getFormSize();
        if (mLegend.getForm() == Legend.LegendForm.LINE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Utils.convertDpToPixel(3f));
            canvas.drawLine(x, centreY, x + size, centreY, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, centreY - size / 2f, x + size, centreY + size / 2f, paint);
        }
    }

    /** A touch or drag highlights the entry nearest to the finger; a tap then counts as a click. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Touch only moves the highlight. Unlike MPAndroidChart, which by default supports pinch
        // zoom, drag panning and fling, none of those happen here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                highlightValue(nearestHighlight(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The entry closest in x to the touch, and among equal ones the closest in y. */
    protected Highlight nearestHighlight(float touchX, float touchY) {
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            float[] p = pixelsOf(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float dx = Math.abs(p[2 * i] - touchX);
                float dy = Math.abs(p[2 * i + 1] - touchY);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    Entry e = set.getEntryForIndex(i);
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
