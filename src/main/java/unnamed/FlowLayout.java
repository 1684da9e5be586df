/*
 * Android view group that places visible children in rows from the start edge, moving to a new row
 * when the next child would pass the end padding, unless singleLine is set. onMeasure measures the
 * children and sizes the group from the farthest right edge reached and the last child's bottom.
 * onLayout repeats the same walk to position them, mirrors positions for right-to-left layout and
 * tags each child with its row. The setters change spacing and mode without requesting a new
 * layout.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

public class FlowLayout extends ViewGroup {
    public int lineSpacing; // height space between lines
    public int itemSpacing; // width space between items

    /**
     * Number of rows used by the last layout pass; 0 with no children, otherwise at least 1, even
     * if every child is GONE.
     */
    public int rowCount;
    /**
     * When true, children never wrap and all stay on the first row, even past the end edge.
     */
    public boolean singleLine = false;

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a =
                context.getTheme().obtainStyledAttributes(attrs, CalendarConstants.FLOW_LAYOUT_ATTRS, 0, 0);
        // Index 1 of the styled attribute array supplies line spacing and index 0 item spacing,
        // both in pixels and defaulting to 0; the array is recycled right after.
        lineSpacing = a.getDimensionPixelSize(1, 0);
        itemSpacing = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            rowCount = 0;
            return;
        }
        rowCount = 1;
        boolean layoutRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int left = layoutRtl ? getPaddingRight() : getPaddingLeft();
        int right = layoutRtl ? getPaddingLeft() : getPaddingRight();
        int initialX = left;
        int x = initialX;
        int y = getPaddingTop();
        // bottom edge of the last placed child; a new row starts below it
        int bottom = y;
        // Right content edge (width minus end-side padding); used as the wrap limit and, in
        // right-to-left mode, as the edge that positions are mirrored from.
        int maxRTL = r - l - right;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // GONE children are skipped but tagged -1, so readers of the row tag can tell them
                // apart.
                child.setTag(R.id.row_index_key, -1);
                continue;
            }
            int leftMargin = 0;
            int rightMargin = 0;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                    MarginLayoutParams mlp = (MarginLayoutParams) lp;
                    leftMargin = mlp.getMarginStart();
                    rightMargin = mlp.getMarginEnd();
            }

            int xAfterAddingChild = x + leftMargin + child.getMeasuredWidth();
            // Example: width 200 with padding 10 on each side gives a limit of 190; 80-wide
            // children with spacing 8 start at x 10 and 98, and a third would end at 266, so it
            // starts a new row at x 10.
            if (!singleLine && xAfterAddingChild > maxRTL) {
                x = initialX;
                y = bottom + lineSpacing;
                rowCount++;
            }
            child.setTag(R.id.row_index_key, rowCount - 1);

            bottom = y + child.getMeasuredHeight();
            if (layoutRtl) {
                // Mirrors the span by subtracting it from the end content edge, so children fill
                // the row from the right.
                child.layout(maxRTL - (x + leftMargin + child.getMeasuredWidth()),
                        y,
                        maxRTL - (x + leftMargin),
                        y + child.getMeasuredHeight());
            } else {
                child.layout(x + leftMargin,
                        y,
                        x + +leftMargin + child.getMeasuredWidth(),
                        y + child.getMeasuredHeight());
            }
            x += leftMargin + rightMargin + child.getMeasuredWidth() + itemSpacing;

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int rowWidth = 0;

        // Without an AT_MOST or EXACTLY width, the limit stays near Integer.MAX_VALUE, so children
        // never wrap while measuring.
        int maxWidth = Integer.MAX_VALUE;
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            maxWidth = widthSize;
        }
        maxWidth -= getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        // bottom edge of the last measured child; a new row starts below it
        int bottom = y;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children get the group's own specs, with no margin or padding taken off.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int leftMargin = 0;
            int rightMargin = 0;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams mlp = (MarginLayoutParams) lp;
                leftMargin += mlp.leftMargin;
                rightMargin += mlp.rightMargin;
            }

            // A child that would end past the limit starts a new row at the left padding, one line
            // spacing below the last child's bottom.
            if (x + leftMargin + child.getMeasuredWidth() > maxWidth && !isSingleLine()) {
                x = getPaddingLeft();
                y = bottom + lineSpacing;
            }
            int xAfterAddingChild = x + leftMargin + child.getMeasuredWidth();
            bottom = y + child.getMeasuredHeight();
            if (xAfterAddingChild > rowWidth) {
                rowWidth = xAfterAddingChild;
            }
            x += leftMargin + rightMargin + child.getMeasuredWidth() + itemSpacing;

            if (i == getChildCount() - 1) {
                // Only the final child's right margin is added here; earlier right margins are
                // already inside later children's positions.
                rowWidth += rightMargin;
            }
        }
        int width = rowWidth + getPaddingRight();
        int height = bottom + getPaddingBottom();

        // EXACTLY takes the given size, AT_MOST caps the content size at it, and any other mode
        // keeps the content size; height resolves the same way.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                width = Math.min(width, widthSize);
                break;
            default:
                break;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(height, heightSize);
                break;
            default:
                break;
        }


        setMeasuredDimension(width, height);
    }
}
