/*
 * An AppBarLayout behavior that switches the surrounding SwipeRefreshLayout on or off each time
 * the coordinator sees a touch. Pull-to-refresh stays enabled only while the app bar is fully
 * expanded and the touch falls above its visible bottom or the content top is visible, or while a
 * refresh is already running.
 */
package com.melvirix.assistant.ui.orders.details

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout

class SwipeRefreshLayoutChildBehavior : AppBarLayout.Behavior {

    /**
     * Supplied by the owning screen to say whether its scrolling content is at the top; the XML
     * constructor keeps the default of true.
     */
    var isContentTopVisible: () -> Boolean = { true }

    constructor(isContentTopVisible: () -> Boolean) : super() {
        this.isContentTopVisible = isContentTopVisible
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        // The CoordinatorLayout must sit directly inside a SwipeRefreshLayout, or this cast
        // throws.
        val swipeRefreshLayout = parent.parent as SwipeRefreshLayout
        val r1 = Rect()
        child.getGlobalVisibleRect(r1)
        val visibleTop = r1.bottom

        val r2 = Rect()
        child.getHitRect(r2)

        // A hit-rect top below zero means the bar is scrolled up, for example to -100 after
        // collapsing by 100px, which disables refresh unless one is in progress.
        swipeRefreshLayout.isEnabled =
            r2.top >= 0 && (ev.y < visibleTop || isContentTopVisible()) || (swipeRefreshLayout.isRefreshing)
        return super.onInterceptTouchEvent(parent, child, ev)
    }

}
