/*
 * Watches touches on a source view and hands the gesture over to a subclass-supplied popup list.
 * The handover starts once the pointer drags outside the view or a long-press delay fires. While
 * not forwarding, onTouch arms two delayed runnables on ACTION_DOWN: a tap one that blocks parent
 * interception and a long-press one that may start forwarding. While forwarding, each event is
 * mapped into the list's coordinates and passed to it. Forwarding stops when the list stops
 * consuming events or the gesture ends. The forwarding flag, pointer id and pending runnables are
 * shared by onTouch, both runnables and detachment.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View source;
    /**
     * Distance in pixels a pointer may stray outside the view's bounds before it counts as having
     * left.
     */
    public final float touchSlop;
    /**
     * Midpoint between the tap and system long-press timeouts, computed in the constructor.
     */
    public final int longPressTimeout;
    public final int tapTimeout;
    public final int[] tmpLocation = new int[2];

    public Runnable pendingLongPressRunnable;
    public Runnable pendingTapRunnable;
    /**
     * Pointer id captured on ACTION_DOWN and looked up on each move; reset to -1 on detach.
     */
    public int activePointerId;
    /**
     * True while events go to the popup list instead of the source view.
     */
    public boolean forwarding;

    public class TapRunnable implements Runnable {
        @Override
        public void run() {
            ViewParent parent = source.getParent();
            if (parent != null) {
                // Once the tap timeout passes, ancestors may no longer intercept this gesture, so
                // the move checks can run.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    public class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            // Clearing first stops a still-pending tap runnable from firing after this one.
            clearPendingRunnables();

            View view = ForwardingTouchListener.this.source;
            // Forwarding starts here only for an enabled view that is not long-clickable, and only
            // when the subclass agrees.
            if (view.isEnabled() && !view.isLongClickable() && onForwardingStarted()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);

                long now = SystemClock.uptimeMillis();
                // A synthetic cancel makes the source drop its pressed state, because the rest of
                // this gesture goes to the popup instead.
                MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                view.onTouchEvent(e);
                e.recycle();

                forwarding = true;
            }
        }
    }

    public ForwardingTouchListener(View view) {
        source = view;

        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);

        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // For example, a 100 ms tap timeout and a 500 ms long-press timeout give (500 + 100) / 2 =
        // 300 ms.
        longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    public abstract ListPopupContract getPopup();

    public abstract boolean onForwardingStarted();

    /**
     * Dismisses the popup if its list is showing and always returns true, which lets onTouch end
     * forwarding.
     */
    public boolean onForwardingStopped() {
        ListPopupContract popup = getPopup();
        if (popup != null && popup.isListShown()) {
            popup.dismiss();
        }

        return true;
    }

    public final void clearPendingRunnables() {
        if (pendingLongPressRunnable != null) {
            source.removeCallbacks(pendingLongPressRunnable);
        }

        if (pendingTapRunnable != null) {
            source.removeCallbacks(pendingTapRunnable);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The result is true if forwarding was on before or after this event, so the event that
        // ends forwarding is still consumed.
        boolean wasForwarding = forwarding;
        boolean nowForwarding;

        if (wasForwarding) {
            ListPopupContract popup = getPopup();
            boolean eventAlreadyHandled = false;

            if (popup != null && popup.isListShown()) {
                PopupView list = (PopupView) popup.getListView();
                if (list != null && list.isShown()) {
                    MotionEvent curr = MotionEvent.obtainNoHistory(event);

                    // Translate the event from the source view's coordinates into the list's
                    source.getLocationOnScreen(tmpLocation);
                    curr.offsetLocation(tmpLocation[0], tmpLocation[1]);

                    list.getLocationOnScreen(tmpLocation);
                    // For example, a source at (100, 200) and a list at (80, 260) map the source
                    // point (10, 10) to (30, -50).
                    curr.offsetLocation(-tmpLocation[0], -tmpLocation[1]);
                    boolean contentConsumed = list.handleForwardedEvent(curr, activePointerId);
                    curr.recycle();

                    int action = event.getActionMasked();
                    // Forwarding stays on only while the list consumes events and the gesture is
                    // not ending; UP or CANCEL lets it stop.
                    if (contentConsumed && (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL)) {
                        eventAlreadyHandled = true;
                    } else {
                        eventAlreadyHandled = false;
                    }
                }
            }

            // Forwarding stays on when onForwardingStopped returns false.
            if (!eventAlreadyHandled && onForwardingStopped()) {
                nowForwarding = false;
            } else {
                nowForwarding = true;
            }
        } else {
            boolean shouldStartForwarding = false;

            if (source.isEnabled()) {
                int action = event.getActionMasked();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        activePointerId = event.getPointerId(0);

                        if (pendingTapRunnable == null) {
                            pendingTapRunnable = new TapRunnable();
                        }

                        // Both runnables are created once, reused across gestures and re-posted on
                        // every down.
                        source.postDelayed(pendingTapRunnable, tapTimeout);

                        if (pendingLongPressRunnable == null) {
                            pendingLongPressRunnable = new LongPressRunnable();
                        }

                        source.postDelayed(pendingLongPressRunnable, longPressTimeout);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int activePointerIndex = event.findPointerIndex(activePointerId);
                        if (activePointerIndex >= 0) {
                            float x = event.getX(activePointerIndex);
                            float y = event.getY(activePointerIndex);

                            float slop = touchSlop;
                            // Bounds are widened by slop on every side; with a width of 200 and a
                            // slop of 8, x from -8 up to below 208 still counts as inside.
                            if (!(x >= -slop && y >= -slop
                                && x < source.getRight() - source.getLeft() + slop
                                && y < source.getBottom() - source.getTop() + slop)) {

                                clearPendingRunnables();
                                source.getParent().requestDisallowInterceptTouchEvent(true);
                                shouldStartForwarding = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // The gesture ended before either delay fired, so both pending runnables
                        // are dropped.
                        clearPendingRunnables();
                        break;
                }
            }

            nowForwarding = false;

            if (shouldStartForwarding && onForwardingStarted()) {
                nowForwarding = true;
            }

            // Same synthetic cancel as the long-press path, sent once forwarding begins from a
            // drag.
            if (nowForwarding) {
                long now = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                source.onTouchEvent(cancel);
                cancel.recycle();
            }
        }

        forwarding = nowForwarding;

        return nowForwarding || wasForwarding;
    }

    @Override
    public void onViewAttachedToWindow(View view) {

    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Detaching ends forwarding and forgets the pointer; only the tap runnable is removed
        // here.
        forwarding = false;
        activePointerId = -1;

        if (pendingTapRunnable != null) {
            source.removeCallbacks(pendingTapRunnable);
        }
    }
}
