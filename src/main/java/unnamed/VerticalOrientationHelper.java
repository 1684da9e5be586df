/*
 * Orientation helper that does all its measuring along the horizontal axis. Start and end are left
 * and right edges, sizes are widths, padding is left and right, and offsetChildren moves views
 * horizontally. The other axis is height.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalOrientationHelper extends OrientationHelper {
    @Override // unnamed.OrientationHelper
    public int getDecoratedEnd(View child) {
        // The end includes the right margin; for example, a decorated right of 200 with a margin
        // of 8 gives 208.
        return this.mLayoutManager.getDecoratedRight(child) + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin;
    }

    @Override // unnamed.OrientationHelper
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Example: a decorated width of 100 with margins of 4 and 6 gives 110.
        return this.mLayoutManager.getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    @Override // unnamed.OrientationHelper
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Measures the cross axis, which is the decorated height plus the top and bottom margins.
        return this.mLayoutManager.getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override // unnamed.OrientationHelper
    public int getDecoratedStart(View child) {
        // The start subtracts the left margin, mirroring getDecoratedEnd.
        return this.mLayoutManager.getDecoratedLeft(child) - ((RecyclerView.LayoutParams) child.getLayoutParams()).leftMargin;
    }

    @Override // unnamed.OrientationHelper
    public int getEnd() {
        return this.mLayoutManager.mWidth;
    }

    @Override // unnamed.OrientationHelper
    public int getEndAfterPadding() {
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        // Example: a width of 1080 with right padding of 16 gives 1064.
        return layoutManager.mWidth - layoutManager.getPaddingRight();
    }

    @Override // unnamed.OrientationHelper
    public int getEndPadding() {
        return this.mLayoutManager.getPaddingRight();
    }

    @Override // unnamed.OrientationHelper
    public int getMode() {
        // Returns the width's measure-spec mode, since width is this helper's main axis.
        return this.mLayoutManager.mWidthMode;
    }

    @Override // unnamed.OrientationHelper
    public int getModeInOther() {
        return this.mLayoutManager.mHeightMode;
    }

    @Override // unnamed.OrientationHelper
    public int getStartAfterPadding() {
        return this.mLayoutManager.getPaddingLeft();
    }

    @Override // unnamed.OrientationHelper
    public int getTotalSpace() {
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        // Space between the paddings; for example, a width of 1080 with 16 padding on each side
        // gives 1048.
        return (layoutManager.mWidth - layoutManager.getPaddingLeft()) - this.mLayoutManager.getPaddingRight();
    }

    @Override // unnamed.OrientationHelper
    public int getTransformedEndWithDecoration(View view) {
        // Fills the shared mTmpRect with transformed bounds that include decorations. Each call
        // overwrites the rect, so its value must be read before the next call.
        this.mLayoutManager.getTransformedBoundingBox(view, true, this.mTmpRect);
        return this.mTmpRect.right;
    }

    @Override // unnamed.OrientationHelper
    public int getTransformedStartWithDecoration(View view) {
        this.mLayoutManager.getTransformedBoundingBox(view, true, this.mTmpRect);
        return this.mTmpRect.left;
    }

    @Override // unnamed.OrientationHelper
    public void offsetChildren(int amount) {
        // A positive amount moves children right, a negative one left.
        this.mLayoutManager.offsetChildrenHorizontal(amount);
    }

    public VerticalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }
}
