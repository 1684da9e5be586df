/*
 * Draws a horizontal divider under list rows. The constructor resolves the color, height and
 * indents to pixels once. getItemOffsets reserves that height below every row that is not the
 * last, and onDraw paints a rectangle into that gap for the same rows, so both must agree on which
 * row counts as last.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

/**
 * Divider line under every row of a list but the last. Each argument is optional (null = the
 * default): the color resource (default: the theme's colorDivider), the height dimension
 * (default 1 px), and the end and start indent dimensions (default 0), e.g. block_indent to keep
 * the line clear of the left edge.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final int height;
    public final int endIndent;
    public final int startIndent;

    public DividerDecoration(Context context, Integer colorRes, Integer heightRes, Integer endIndentRes, Integer startIndentRes) {
        int color;
        if (colorRes != null) {
            color = context.getResources().getColor(colorRes.intValue(), context.getTheme());
        } else {
            TypedArray attributes = context.obtainStyledAttributes(new int[]{R.attr.colorDivider});
            // When the theme does not define colorDivider, the fixed fallback color is used. The
            // TypedArray is recycled right after the read.
            color = attributes.getColor(0, 0x1F000000);
            attributes.recycle();
        }
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        this.height = heightRes != null ? context.getResources().getDimensionPixelSize(heightRes.intValue()) : 1;
        this.endIndent = endIndentRes != null ? context.getResources().getDimensionPixelSize(endIndentRes.intValue()) : 0;
        this.startIndent = startIndentRes != null ? context.getResources().getDimensionPixelSize(startIndentRes.intValue()) : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A row gets no gap when there is no adapter, when the row has no adapter position, or
        // when it is the final item. With 5 items, positions 0 to 3 get a bottom offset of height
        // and position 4 gets 0.
        boolean last = adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : this.height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // In right-to-left layouts the start indent goes on the right. With width 1080, no
        // padding, start indent 48 and end indent 0, the line spans 48 to 1080 left-to-right and 0
        // to 1032 right-to-left.
        int left = parent.getPaddingLeft() + (rtl ? this.endIndent : this.startIndent);
        int right = parent.getWidth() - parent.getPaddingRight() - (rtl ? this.startIndent : this.endIndent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1) {
                continue;
            }
            // Adding the rounded vertical translation keeps the line under its row while the row
            // moves.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + this.height, this.paint);
        }
    }
}
