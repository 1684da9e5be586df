/*
 * Holds zoom and pan state for drawing content through a Matrix: scale limits, current scale and
 * translation, padding, view size and the content rect. applyMatrixBounds clamps a matrix's scale
 * and translation entries in place. updateMatrix runs that on a working copy, then copies the
 * result back into the caller's matrix. The edge and gap queries compare contentRect with a given
 * value or with the view size, so viewWidth and viewHeight must be set before setDisplayRect.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * 矩阵缩放状态类，集中管理缩放相关参数
 */
public class MatrixZoomState {
    // 临时矩阵，避免频繁创建对象
    public final Matrix workMatrix = new Matrix();
    // 内容显示区域
    public RectF contentRect = new RectF();
    // 视图宽度和高度
    public float viewWidth = 0f;
    /**
     * Stays 0 until assigned. setDisplayRect and getBottomGap both measure from it.
     */
    public float viewHeight = 0f;
    // 最小缩放比例Y
    public float minScaleY = 1f;
    // 最大缩放比例Y
    public float maxScaleY = Float.MAX_VALUE;
    // 最小缩放比例X
    public float minScaleX = 1f;
    // 最大缩放比例X
    public float maxScaleX = Float.MAX_VALUE;
    // 当前X轴缩放比例
    public float currentScaleX = 1f;
    // 当前Y轴缩放比例
    public float currentScaleY = 1f;
    // X轴平移量
    public float translateX = 0f;
    // Y轴平移量
    public float translateY = 0f;
    // X轴平移边距
    public float paddingX = 0f;
    // Y轴平移边距
    public float paddingY = 0f;
    // 保存的矩阵
    public Matrix savedMatrix = new Matrix();
    // 存储矩阵值的数组
    public final float[] matrixValues = new float[9];

    /**
     * 获取内容宽度
     */
    public float getContentWidth() {
        return contentRect.width();
    }

    /**
     * X轴是否已缩小到最小比例
     */
    public boolean isScaleXInBounds() {
        // True only when the current scale is not above the minimum and the minimum is not above
        // 1. For example, min 1 and current 1 gives true, current 1.5 gives false, and min 2 gives
        // false for any current value.
        return !(currentScaleX > minScaleX) && !(minScaleX > 1f);
    }

    /**
     * Y轴是否已缩小到最小比例
     */
    public boolean isScaleYInBounds() {
        return !(currentScaleY > minScaleY) && !(minScaleY > 1f);
    }

    /**
     * 判断是否已滑到底部边缘
     */
    public boolean isAtBottomEdge(float scaleY) {
        // 解决浮点数精度问题
        return contentRect.bottom >= (int) (scaleY * 100f) / 100f;
    }

    /**
     * 判断是否已滑到左边缘
     */
    public boolean isAtLeftEdge(float offsetX) {
        // Allows one unit of slack. For example, left 10.5 with offset 10 counts as at the edge.
        return contentRect.left <= offsetX + 1f;
    }

    /**
     * 判断是否已滑到右边缘
     */
    public boolean isAtRightEdge(float scaleX) {
        // The argument is truncated to two decimals, then one unit of slack is subtracted. For
        // example, 500.129 becomes 500.12, so any right edge of at least 499.12 passes.
        return contentRect.right >= (int) (scaleX * 100f) / 100f - 1f;
    }

    /**
     * 判断是否在顶部边缘
     */
    public boolean isAtTopEdge(float offsetY) {
        return contentRect.top <= offsetY;
    }

    /**
     * 内容在水平方向上是否包含该位置
     */
    public boolean isHorizontallyInside(float width) {
        // The same value feeds both the left and right tests, so it must lie within one unit of
        // both content edges.
        return isAtLeftEdge(width) && isAtRightEdge(width);
    }

    /**
     * 内容在垂直方向上是否包含该位置
     */
    public boolean isVerticallyInside(float height) {
        return isAtTopEdge(height) && isAtBottomEdge(height);
    }

    /**
     * 应用矩阵边界限制
     */
    public void applyMatrixBounds(Matrix matrix, RectF matrixRect) {
        // Only the scale and translate entries are changed. Skew and perspective entries are
        // written back as read.
        matrix.getValues(matrixValues);
        float currentTranslateX = matrixValues[Matrix.MTRANS_X];
        float currentScaleXValue = matrixValues[Matrix.MSCALE_X];

        float currentTranslateY = matrixValues[Matrix.MTRANS_Y];
        float currentScaleYValue = matrixValues[Matrix.MSCALE_Y];

        // 限制缩放范围
        currentScaleX = Math.min(Math.max(minScaleX, currentScaleXValue), maxScaleX);
        // For example, with min 1 and max 4, a matrix scale of 5 becomes 4 and 0.5 becomes 1.
        currentScaleY = Math.min(Math.max(minScaleY, currentScaleYValue), maxScaleY);

        float width = 0, height = 0;
        // A null rect leaves width and height at 0, which narrows the ranges to padding alone.
        // Otherwise X translation is held within [-width·(scaleX−1)−paddingX, paddingX], while Y
        // uses the mirrored range [-paddingY, height·(scaleY−1)+paddingY]. For example, width 100,
        // scaleX 2 and paddingX 10 allow X from -110 to 10.
        if (matrixRect != null) {
            width = matrixRect.width();
            height = matrixRect.height();
        }

        // 计算x轴移动范围，留出padding空白区域
        translateX = Math.min(Math.max(currentTranslateX, -width * (currentScaleX - 1) - paddingX), paddingX);
        // 计算y轴移动范围
        translateY = Math.max(Math.min(currentTranslateY, height * (currentScaleY - 1) + paddingY), -paddingY);

        matrixValues[Matrix.MTRANS_X] = translateX; // 应用新的x轴移动
        matrixValues[Matrix.MSCALE_X] = currentScaleX; // 应用新的x轴缩放
        matrixValues[Matrix.MTRANS_Y] = translateY; // 应用新的y轴移动
        matrixValues[Matrix.MSCALE_Y] = currentScaleY; // 应用新的y轴缩放

        // 将当前状态保存到传入的matrix中
        matrix.setValues(matrixValues);
    }

    /**
     * 获取底部空余空间
     */
    public float getBottomGap() {
        // Negative when the content extends past the view's bottom.
        return viewHeight - contentRect.bottom;
    }

    /**
     * 获取右侧空余空间
     */
    public float getRightGap() {
        // Negative when the content extends past the view's right side.
        return viewWidth - contentRect.right;
    }

    public Matrix updateMatrix(Matrix targetMatrix, View canvas, boolean needInvalidate) {
        // Clamping runs on workMatrix, so targetMatrix changes only once the bounded values are
        // copied back. The same targetMatrix object is returned.
        workMatrix.set(targetMatrix);
        applyMatrixBounds(workMatrix, contentRect);
        if (needInvalidate) {
            canvas.invalidate();
        }
        targetMatrix.set(workMatrix);
        return targetMatrix;
    }

    /**
     * 设置内容显示区域
     */
    public void setDisplayRect(float left, float top, float right, float bottom) {
        // right and bottom are insets from the view edges, not coordinates. For example, viewWidth
        // 1080 with left 20 and right 30 spans 20 to 1050.
        contentRect.set(left, top, viewWidth - right, viewHeight - bottom);
    }
}
