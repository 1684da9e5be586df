/*
 * Lays out a single ad view. When the first child exists and is not GONE, onMeasure measures it
 * with the parent's specs and onLayout centers it. Otherwise the container takes its size from
 * getAdSize(), converted to pixels. Only child 0 is ever measured or positioned, and onLayout
 * reads the measured sizes that onMeasure left on that child.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class AdContainerView extends ViewGroup {
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates are relative to this view, so the free space is (r - l) or (b - t) minus the
        // child's size. A 320-wide container with a 300-wide child gives childLeft 10. Odd slack
        // rounds down: 5 spare pixels put 2 on the left and 3 on the right.
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int childLeft = (r - l - width) / 2;
            int childTop = (b - t - height) / 2;
            child.layout(childLeft, childTop, width + childLeft, height + childTop);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        View child = getChildAt(0);
        if (child == null || child.getVisibility() == GONE) {
            AdSizeSpec adSize;
            // A NullPointerException from getAdSize is logged and handled like a null size, so the
            // wanted size is 0 by 0 before the minimum-size clamp below.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                SharedUtils.logError("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                height = 0;
                width = 0;
            }
        } else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        }
        int width2 = Math.max(width, getSuggestedMinimumWidth());
        int height2 = Math.max(height, getSuggestedMinimumHeight());
        // resolveSize lets an EXACTLY spec replace the wanted size and caps it under AT_MOST, so a
        // wanted 320 under AT_MOST 300 becomes 300.
        setMeasuredDimension(resolveSize(width2, widthMeasureSpec), resolveSize(height2, heightMeasureSpec));
    }

    public final void setAdSize(AdSizeSpec adSize) {
        throw new NullPointerException();
    }

    public final void setAdUnitId(String str) {
        throw new NullPointerException();
    }

    public final AdSizeSpec getAdSize() {
        throw new NullPointerException();
    }

    public final AdEventListener getAdListener() {
        throw new NullPointerException();
    }

    public final void setAdListener(AdEventListener adListener) {
        throw new NullPointerException();
    }

    public final String getAdUnitId() {
        throw new NullPointerException();
    }

    protected AdContainerView() {
        super(null);
    }
}
