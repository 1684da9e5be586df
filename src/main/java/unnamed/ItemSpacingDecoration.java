package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around every item of a list (the basic tab's row of product images): each argument is an optional
 * dimension resource (null = no space) for the item's left, top, right and bottom side.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ItemSpacingDecoration(Context context, Integer leftRes, Integer topRes, Integer rightRes, Integer bottomRes) {
        this.left = size(context, leftRes);
        this.top = size(context, topRes);
        this.right = size(context, rightRes);
        this.bottom = size(context, bottomRes);
    }

    private static int size(Context context, Integer dimenRes) {
        return dimenRes != null ? context.getResources().getDimensionPixelSize(dimenRes.intValue()) : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(this.left, this.top, this.right, this.bottom);
    }
}
