/*
 * Extends WebView for a full-screen rich-text editor, adding scroll restoration after loads, tap
 * and swipe detection, and tracking of whether the system UI is full screen. Every load overload
 * records the time, delegates to WebView, then applies pendingScrollPoint at once and again 500 ms
 * later through ScrollRestoreTask, which clears the point. Every touch event goes to
 * swipeTouchListener first. An ACTION_UP with no scroll since ACTION_DOWN passes the hit-test type
 * to elementClickedListener, which may consume it. A system UI visibility that differs from
 * FULLSCREEN_UI_FLAG ends full screen and sends Leave to changeFullscreenModeListener.
 */
package net.zalroren.richtexteditor.android;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.util.Date;
import java.util.Map;
import java.util.Timer;

import net.zalroren.utils.android.OnSwipeTouchListener;

import unnamed.SwipeCallbacks;
import unnamed.WebViewLongPressTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An extension of <code>WebView</code> to allow for detecting clicks
 * into the editor and restoring the scroll position after loading content.
 *
 */
public class FullscreenWebView extends WebView {

    public static final Companion Companion = new Companion(null);

    /**
     * onWindowSystemUiVisibilityChanged compares against this value with exact equality, so a
     * visibility holding only some of these bits still counts as leaving full screen.
     */
    public static final int FULLSCREEN_UI_FLAG = View.SYSTEM_UI_FLAG_IMMERSIVE |
                                                 View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                                 View.SYSTEM_UI_FLAG_FULLSCREEN |
                                                 View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;


    /**
     * Set by onScrollChanged and cleared on ACTION_DOWN, so at ACTION_UP it is true only if the
     * current gesture scrolled the content.
     */
    public boolean scrolled;
    /**
     * When true, move and up events report as handled without reaching WebView's own touch
     * handling, and all other actions return false.
     */
    public boolean consumeTouch;

    /**
     * Written by every load overload and by exitFullscreen.
     */
    public Date lastLoadTime;

    public View editorToolbar;

    public boolean isFullscreen;

    public int scrollUpDifferenceYThreshold = -10;
    public int scrollDownDifferenceYThreshold = 3;

    /**
     * restoreScrollPosition does nothing while this is null; ScrollRestoreTask nulls it after its
     * delayed attempt, so each point set here is restored by one load only.
     */
    public Point pendingScrollPoint;
    /**
     * True only while ScrollRestoreTask is applying the saved point.
     */
    public boolean restoringScroll;

    public Timer timer = new Timer();
    public OnSwipeTouchListener swipeTouchListener;

    public Function1<? super FullscreenMode, Unit> changeFullscreenModeListener;

    public Function1<? super DisplayMode, Unit> changeDisplayModeListener;

    public Function1<? super Boolean, Unit> singleTapListener;

    public Function1<? super Boolean, Unit> doubleTapListener;

    public Function2<? super Boolean, ? super OnSwipeTouchListener.SwipeDirection, Unit> swipeListener;

    /**
     * Receives the WebView.HitTestResult type of a tap; returning true makes onTouchEvent consume
     * that ACTION_UP.
     */
    public Function1<? super Integer, Boolean> elementClickedListener;


    /**
     * Builds the swipe detector on this view's context; the single and double tap actions are both
     * WebViewLongPressTask, told apart only by the first argument, 0 or 1.
     */
    public FullscreenWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Context context2 = getContext();
        swipeTouchListener = new OnSwipeTouchListener(context2, new SwipeCallbacks(this));

        swipeTouchListener.setSingleTapAction(new WebViewLongPressTask(0, this));
        swipeTouchListener.setDoubleTapAction(new WebViewLongPressTask(1, this));
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrolled = true;
    }

    /**
     * Records the time before delegating and tries the scroll restore right after; the same order
     * is used by the three overloads below.
     */
    @Override
    public void loadData(String data, String mimeType, String encoding) {
        recordLoadTime();
        super.loadData(data, mimeType, encoding);
        restoreScrollPosition();
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        recordLoadTime();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        restoreScrollPosition();
    }

    @Override
    public void loadUrl(String url) {
        recordLoadTime();
        super.loadUrl(url);
        restoreScrollPosition();
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        recordLoadTime();
        super.loadUrl(url, additionalHttpHeaders);
        restoreScrollPosition();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Forwarded before any other handling, so the swipe detector sees every event, including
        // ones consumed further down.
        swipeTouchListener.onTouch(this, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch has not scrolled yet
                scrolled = false;
                break;
            case MotionEvent.ACTION_UP:
                // Only fire these events if the user didn't scroll
                if (!scrolled && elementClickedListener != null) {
                    WebView.HitTestResult result = getHitTestResult();
                    if (result != null) {
                        Function1<? super Integer, Boolean> function1 = elementClickedListener;
                        // Returning true here skips both the consumeTouch branch and WebView's
                        // default handling for this up event.
                        if (function1 != null && function1.invoke(result.getType()).booleanValue()) {
                            return true;
                        }
                    }
                }
                break;
        }
        if (consumeTouch) {
            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                return true;
            }
            return false;
        }
        else {
            return super.onTouchEvent(event);
        }
    }

    public final void recordLoadTime() {
        lastLoadTime = new Date();
    }

    /**
     * Static helper that gives ScrollRestoreTask the scroll range; computeVerticalScrollRange is
     * protected in View, and the task is neither a subclass nor in View's package.
     */
    public static final int getScrollRange(FullscreenWebView view) {
        return view.computeVerticalScrollRange();
    }

    public final void restoreScrollPosition() {
        Point p = pendingScrollPoint;
        if (p != null) {
            // Scrolls only when the content is taller than the target y. Example: target y 1200
            // with range 800 is skipped now and left to the retry posted 500 ms later, which is
            // posted whether or not this attempt scrolled.
            if (computeVerticalScrollRange() > p.y) {
                setScrollX(p.x);
                setScrollY(p.y);
            }
            // try again after a delay
            postDelayed(new ScrollRestoreTask(p, this), 500L);
        }
    }


    public final void setChangeFullscreenModeListener(Function1<? super FullscreenMode, Unit> callback) {
        changeFullscreenModeListener = callback;
    }

    public final void setChangeDisplayModeListener(Function1<? super DisplayMode, Unit> changeDisplayModeListener) {
        this.changeDisplayModeListener = changeDisplayModeListener;
    }

    public final void setSingleTapListener(Function1<? super Boolean, Unit> singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    public final void setDoubleTapListener(Function1<? super Boolean, Unit> doubleTapListener) {
        this.doubleTapListener = doubleTapListener;
    }

    public final void setSwipeListener(Function2<? super Boolean, ? super OnSwipeTouchListener.SwipeDirection, Unit> eventStringCallback) {
        this.swipeListener = eventStringCallback;
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visibility) {
        // Visibility 0 clears isFullscreen here and, since 0 is not FULLSCREEN_UI_FLAG, also goes
        // through exitFullscreen, which notifies the listener with Leave.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            isFullscreen = false;
        }
        if (visibility != FULLSCREEN_UI_FLAG) {
            exitFullscreen();
        }
        super.onWindowSystemUiVisibilityChanged(visibility);
    }

    /**
     * Also refreshes lastLoadTime, and notifies the listener before resetting the system UI.
     */
    public final void exitFullscreen() {
        isFullscreen = false;
        recordLoadTime();
        Function1<? super FullscreenMode, Unit> function1 = changeFullscreenModeListener;
        if (function1 != null) {
            function1.invoke(FullscreenMode.Leave);
        }
        // SYSTEM_UI_FLAG_VISIBLE is View's constant, inherited through WebView.
        this.setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);
    }

    public final void setElementClickedListener(Function1<? super Integer, Boolean> elementClickedListener) {
        this.elementClickedListener = elementClickedListener;
    }

    /**
     * Unchecked cast of the stored wildcard type; generics are erased, so no check happens at
     * runtime. The getters below do the same.
     */
    public final Function1<FullscreenMode, Unit> getChangeFullscreenModeListener() {
        return (Function1<FullscreenMode, Unit>) changeFullscreenModeListener;
    }

    public final Function1<DisplayMode, Unit> getChangeDisplayModeListener() {
        return (Function1<DisplayMode, Unit>) changeDisplayModeListener;
    }

    public final Function1<Boolean, Unit> getSingleTapListener() {
        return (Function1<Boolean, Unit>) singleTapListener;
    }

    public final Function1<Boolean, Unit> getDoubleTapListener() {
        return (Function1<Boolean, Unit>) doubleTapListener;
    }

    public final Function2<Boolean, OnSwipeTouchListener.SwipeDirection, Unit> getSwipeListener() {
        return (Function2<Boolean, OnSwipeTouchListener.SwipeDirection, Unit>) swipeListener;
    }

    public final Function1<Integer, Boolean> getElementClickedListener() {
        return (Function1<Integer, Boolean>) elementClickedListener;
    }

    public final View getEditorToolbar() {
        return editorToolbar;
    }

    public final void setEditorToolbar(View view) {
        this.editorToolbar = view;
    }

    public final int getScrollUpDifferenceYThreshold() {
        return scrollUpDifferenceYThreshold;
    }

    public final void setScrollUpDifferenceYThreshold(int i) {
        this.scrollUpDifferenceYThreshold = i;
    }

    public final int getScrollDownDifferenceYThreshold() {
        return scrollDownDifferenceYThreshold;
    }

    public final void setScrollDownDifferenceYThreshold(int i) {
        this.scrollDownDifferenceYThreshold = i;
    }

    /**
     * Passed to changeFullscreenModeListener; this file sends only Leave.
     */
    public enum FullscreenMode {
        Enter,
        Leave
    }

    public enum DisplayMode {
        Viewing,
        Editing
    }

    /**
     * Holds no members; its constructor ignores the marker and is called with null for the static
     * Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
