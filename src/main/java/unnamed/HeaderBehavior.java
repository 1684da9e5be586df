/*
 * Moves an AppBarLayout header by touch inside a CoordinatorLayout. onInterceptTouchEvent decides
 * on ACTION_DOWN whether a drag may start, and onTouchEvent turns moves into offset changes
 * through scrollBy. On ACTION_UP it starts an OverScroller fling, which FlingRunnable steps once
 * per animation frame. Touch state, the velocity tracker and the scroller are fields shared across
 * these calls, and subclasses supply the real offset setter and drag offset.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

/**
 * Behavior that lets an {@link AppBarLayout} header be dragged and flung by touch.
 *
 * @param <V> The View type of this behavior.
 */
public abstract class HeaderBehavior<V extends View> extends ViewOffsetBehavior<V> {
    private static final int INVALID_POINTER = -1;

    /**
     * The pending per-frame fling step; it is removed from the child before a new fling is posted,
     * so two never run at once.
     */
    public Runnable flingRunnable;
    public OverScroller scroller;

    public boolean isBeingDragged;
    /**
     * The pointer whose Y drives the drag; it is reset on each ACTION_DOWN and after UP or CANCEL.
     */
    public int activePointerId = INVALID_POINTER;
    public int lastTouchY;
    /**
     * Stays negative until the first intercepted event reads the scaled slop from
     * ViewConfiguration.
     */
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public HeaderBehavior() {}

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The target offset is getMaxDragOffset() minus dy, clamped by the subclass to the given
     * range: with a max drag offset of 0 and dy 30, the request is -30.
     */
    public final int scrollBy(
            CoordinatorLayout parent, V header, int dy, int minOffset, int maxOffset) {
        return setHeaderTopBottomOffset(
                parent, header, getMaxDragOffset() - dy, minOffset, maxOffset);
    }

    /**
     * This overload sets no bounds, so only the subclass's own limits apply; FlingRunnable uses it
     * because the fling call already bounds the scroller's Y.
     */
    public int setHeaderTopBottomOffset(
            CoordinatorLayout parent, V header, int newOffset) {
        return setHeaderTopBottomOffset(
                parent, header, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public abstract int setHeaderTopBottomOffset(
            CoordinatorLayout parent,
            V header,
            int newOffset,
            int minOffset,
            int maxOffset);

    public abstract int getMaxDragOffset();

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        final int action = ev.getActionMasked();

        // Shortcut since we're being dragged
        if (action == MotionEvent.ACTION_MOVE && isBeingDragged) {
            if (activePointerId == INVALID_POINTER) {
                return false;
            }
            final int activePointerIndex = ev.findPointerIndex(activePointerId);
            if (activePointerIndex == -1) {
                return false;
            }
            final int y = (int) ev.getY(activePointerIndex);
            // Intercepts only after moving past the slop: slop 8, lastTouchY 100 and new y 110
            // give 10 > 8, so the drag takes over and lastTouchY becomes 110.
            final int yDiff = Math.abs(y - lastTouchY);
            if (yDiff > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }
        // A new gesture clears the old pointer before deciding whether this touch may start a
        // drag.
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = INVALID_POINTER;
            final int x = (int) ev.getX();
            final int y = (int) ev.getY();
            // The header can be dragged when the drag callback allows it, or when the last
            // nested scrolling child is shown and already scrolled to its top
            AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) this;
            // These casts require this behavior to be an AppBarLayout.BaseBehavior and the child
            // an AppBarLayout; any other pairing throws ClassCastException.
            AppBarLayout appBarLayout = (AppBarLayout) child;
            AppBarLayout.BaseBehavior.a dragCallback = behavior.q;
            boolean canDrag;
            if (dragCallback != null) {
                canDrag = dragCallback.a(appBarLayout);
            } else {
                WeakReference scrollingChildRef = behavior.p;
                if (scrollingChildRef != null) {
                    View scrollingChild = (View) scrollingChildRef.get();
                    canDrag = scrollingChild != null
                            && scrollingChild.isShown()
                            && !scrollingChild.canScrollVertically(-1);
                } else {
                    // With no scrolling child recorded, the header is always draggable.
                    canDrag = true;
                }
            }
            // Even when dragging is allowed, the touch must land inside the child's bounds.
            isBeingDragged = canDrag && parent.isPointInChildBounds(child, x, y);
            if (isBeingDragged) {
                lastTouchY = y;
                activePointerId = ev.getPointerId(0);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }

                if (scroller != null && !scroller.isFinished()) {
                    // 如果有惯性滚动，则消费事件，开始本次事件的消费
                    scroller.abortAnimation();
                    // Returning true takes over this DOWN, so a finger landing on a running fling
                    // stops it and carries straight on as a drag.
                    return true;
                }
            }
        }
        // Each event seen while intercepting feeds the tracker, so a later fling has its velocity
        // history.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        boolean handled = false;
        int actionMasked = ev.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    handled = true;
                    velocityTracker.addMovement(ev);
                    // Units of 1000 give the velocity in pixels per second, which is what
                    // OverScroller.fling expects.
                    velocityTracker.computeCurrentVelocity(1000);
                    float yvel = velocityTracker.getYVelocity(activePointerId);
                    AppBarLayout abl = (AppBarLayout) child;
                    // The fling may travel between fully collapsed (minus the total scroll range)
                    // and 0; for a range of 200, the Y bounds are -200 to 0.
                    int minOffset = -abl.getTotalScrollRange();

                    if (flingRunnable != null) {
                        child.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }

                    if (scroller == null) {
                        scroller = new OverScroller(child.getContext());
                    }

                    scroller.fling(
                            0,
                            getTopAndBottomOffset(), // curr
                            0,
                            Math.round(yvel), // velocity.
                            0,
                            0, // x
                            minOffset,
                            0); // y

                    // True means the fling has distance to cover, so FlingRunnable drives the
                    // frames. Otherwise the header is settled at once by the same step
                    // FlingRunnable runs when its fling ends.
                    if (scroller.computeScrollOffset()) {
                        flingRunnable = new FlingRunnable(parent, child);
                        child.postOnAnimation(flingRunnable);
                    } else {
                        // 不滚动，则矫正位置
                        AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) this;
                        behavior.N(parent, abl);
                        if (abl.z) {
                            abl.f(abl.g(behavior.J(parent)));
                        }
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // UP also reaches this point, so every finished gesture clears the drag state and
                // recycles the tracker.
                isBeingDragged = false;
                activePointerId = INVALID_POINTER;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }
                final int y = (int) ev.getY(activePointerIndex);
                // A finger moving up gives a positive dy: lastTouchY 200 and y 180 give dy 20,
                // which scrollBy applies within minus the down nested scroll range and 0.
                int dy = lastTouchY - y;
                lastTouchY = y;
                int min = -((AppBarLayout) child).getDownNestedScrollRange();
                scrollBy(parent, child, dy, min, 0);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // With two pointers, the one not lifting becomes active: index 0 lifting selects
                // index 1, and any other index selects 0.
                int pointerIndex = ev.getActionIndex();
                if (pointerIndex == 0) {
                    pointerIndex = 1;
                } else {
                    pointerIndex = 0;
                }
                activePointerId = ev.getPointerId(pointerIndex);
                // Adding 0.5 before the cast rounds a non-negative Y to the nearest pixel.
                lastTouchY = (int) (ev.getY(pointerIndex) + 0.5f);
                break;
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        // The event counts as consumed while a drag is active or when UP handled a fling.
        return isBeingDragged || handled;
    }

    /**
     * Moves the header along the scroller's fling, reposting itself each animation frame until the
     * scroller finishes.
     */
    public class FlingRunnable implements Runnable {
        public final CoordinatorLayout layout;
        public final V view;

        public FlingRunnable(CoordinatorLayout layout, V view) {
            this.layout = layout;
            this.view = view;
        }

        @Override
        public void run() {
            if (view != null && scroller != null) {
                // Each frame advances the scroller and applies its current Y as the header offset.
                if (scroller.computeScrollOffset()) {
                    HeaderBehavior.this.setHeaderTopBottomOffset(
                            layout, view, scroller.getCurrY());
                    // Post ourselves so that we run on the next animation
                    view.postOnAnimation(this);
                } else {
                    // When the fling ends, the header gets the same final settle step as a
                    // zero-distance fling in onTouchEvent.
                    AppBarLayout.BaseBehavior behavior =
                            (AppBarLayout.BaseBehavior) HeaderBehavior.this;
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    behavior.N(layout, appBarLayout);
                    if (appBarLayout.z) {
                        appBarLayout.f(appBarLayout.g(behavior.J(layout)));
                    }
                }
            }
        }
    }
}
