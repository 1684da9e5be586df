/*
 * Converts between chart values and pixel positions by chaining three matrices. baseMatrix scales
 * the value range to the content area, the viewport's touch matrix comes next, and translateMatrix
 * moves the result onto the content rectangle. mapPoints applies them in that order, and
 * inverseMapPoints undoes them in reverse. setScale and resetTranslation set up the first and last
 * matrices. pointBuffer is shared by the single-point methods, so each result is read before the
 * next call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class ChartTransformer {
    public Matrix baseMatrix = new Matrix();
    public Matrix inverseMatrix = new Matrix();
    public float[] pointBuffer = new float[2];
    public ViewPortHandler viewport;

    public ChartTransformer(ViewPortHandler viewPortHandler) {
        new Matrix();
        this.viewport = viewPortHandler;
    }

    /**
     * Maps value x to (x - xMin) * width / xRange, so with xMin 0, xRange 10 and width 500, x = 4
     * lands at 200. A zero range with a nonzero size divides to infinity, which is replaced by 0.
     */
    public void setScale(float xMin, float xRange, float yRange, float yMin) {
        float contentWidth = this.viewport.contentWidth() / xRange;
        float height = this.viewport.mContentRect.height() / yRange;
        if (Float.isInfinite(contentWidth)) {
            contentWidth = 0.0f;
        }
        if (Float.isInfinite(height)) {
            height = 0.0f;
        }
        this.baseMatrix.reset();
        this.baseMatrix.postTranslate(-xMin, -yMin);
        // The negative y scale makes larger values go up the screen. resetTranslation then shifts
        // them into the content area.
        this.baseMatrix.postScale(contentWidth, -height);
    }

    public Matrix translateMatrix = new Matrix();
    public Matrix scaleMatrix = new Matrix();
    public float[] tempPoint = new float[1];

    public void transformPath(Path path) {
        path.transform(this.baseMatrix);
        path.transform(this.viewport.mMatrixTouch);
        path.transform(this.translateMatrix);
    }

    /**
     * Overwrites points in place with values. inverseMatrix is reused as scratch for each of the
     * three inverses.
     */
    public void inverseMapPoints(float[] points) {
        Matrix matrix = this.inverseMatrix;
        matrix.reset();
        this.translateMatrix.invert(matrix);
        matrix.mapPoints(points);
        this.viewport.mMatrixTouch.invert(matrix);
        matrix.mapPoints(points);
        this.baseMatrix.invert(matrix);
        matrix.mapPoints(points);
    }

    public void mapPoints(float[] points) {
        this.baseMatrix.mapPoints(points);
        this.viewport.mMatrixTouch.mapPoints(points);
        this.translateMatrix.mapPoints(points);
    }

    /**
     * Maps a value point to pixels through the shared pointBuffer and copies the result into an
     * MPPointD.
     */
    public MPPointD mapPoint(float x, float y) {
        float[] points = this.pointBuffer;
        points[0] = x;
        points[1] = y;
        mapPoints(points);
        return MPPointD.getInstance(points[0], points[1]);
    }

    /**
     * Despite its name, this maps pixel coordinates back to values, because mapPointInto calls
     * inverseMapPoints.
     */
    public MPPointD mapPointToNew(float x, float y) {
        MPPointD point = MPPointD.getInstance(0.0d, 0.0d);
        mapPointInto(x, y, point);
        return point;
    }

    public void mapPointInto(float x, float y, MPPointD point) {
        float[] points = this.pointBuffer;
        points[0] = x;
        points[1] = y;
        inverseMapPoints(points);
        point.x = (double) points[0];
        point.y = (double) points[1];
    }

    /**
     * Not inverted: value yMin lands at chart height minus the bottom offset. Inverted:
     * translating by (left, -top) and then flipping gives top + (v - yMin) * h, so yMin sits at
     * the content top and larger values go down.
     */
    public void resetTranslation(boolean inverted) {
        this.translateMatrix.reset();
        if (!inverted) {
            this.translateMatrix.postTranslate(this.viewport.mContentRect.left, this.viewport.mChartHeight - this.viewport.offsetBottom());
            return;
        }
        RectF contentRect = this.viewport.mContentRect;
        this.translateMatrix.setTranslate(contentRect.left, -contentRect.top);
        this.translateMatrix.postScale(1.0f, -1.0f);
    }
}
