/*
 * Decides, gesture by gesture, whether this swipe-to-refresh container may take over a touch
 * stream from its child. The position is stored on ACTION_DOWN and each later ACTION_MOVE is
 * measured against it, so only mostly vertical drags reach the parent class's interception logic.
 * The constructor also reads the scaled touch slop and sets the spinner colors from two theme
 * attributes.
 */
package com.melvirix.assistant.core.components.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.prestashop.R;

import unnamed.MiscUtils;

/**
 * Touch moves are not intercepted unless the vertical movement reaches the touch slop
 * while the horizontal movement stays within the slop and below the vertical one.
 */
public final class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Coordinates of the last ACTION_DOWN; every move in the same gesture is measured from them.
     */
    public float touchDownX = 0;
    public float touchDownY = 0;

    public final int touchSlop;

    public CustomSwipeRefreshLayout(final Context context, final AttributeSet attr) {
        super(context, attr);

        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        final int color1 = MiscUtils.resolveThemeColor(context, R.attr.colorPrimaryLight);
        final int color2 = MiscUtils.resolveThemeColor(context, R.attr.colorPrimaryDark);
        setColorSchemeColors(color1, color2);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        final Integer action = event == null ? null : event.getAction();

        if (action != null && action == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
        } else if (action != null && action == MotionEvent.ACTION_MOVE) {
            final float dX = Math.abs(touchDownX - event.getX());
            final float dY = Math.abs(touchDownY - event.getY());

            // Example with a slop of 8: dX 3 and dY 10 pass all three checks and reach super,
            // while dX 12 and dY 20 fail largerX, so the move is left to the child.
            final boolean largerY = dY >= touchSlop;
            final boolean largerX = dX <= touchSlop;
            final boolean inclined = dX <= dY;
            if (!(largerY && largerX && inclined)) {
                return false;
            }
        }

        return super.onInterceptTouchEvent(event);
    }
}
