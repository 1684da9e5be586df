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
import unnamed.cpc;
import unnamed.ppc;
import unnamed.smc;
import unnamed.yoc;

/**
 * An extension of <code>WebView</code> to allow for detecting clicks
 * into the editor and restoring the scroll position after loading content.
 *
 */
public class FullscreenWebView extends WebView {

    public static final Companion Companion = new Companion(null);

    public static final int FULLSCREEN_UI_FLAG = View.SYSTEM_UI_FLAG_IMMERSIVE |
                                                 View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                                 View.SYSTEM_UI_FLAG_FULLSCREEN |
                                                 View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;


    public boolean scrolled;
    public boolean consumeTouch;

    public Date lastLoadTime;

    public View editorToolbar;

    public boolean isFullscreen;

    public int scrollUpDifferenceYThreshold = -10;
    public int scrollDownDifferenceYThreshold = 3;

    public Point pendingScrollPoint;
    public boolean restoringScroll;

    public Timer timer = new Timer();
    public OnSwipeTouchListener swipeTouchListener;

    public yoc<? super FullscreenMode, smc> changeFullscreenModeListener;

    public yoc<? super DisplayMode, smc> changeDisplayModeListener;

    public yoc<? super Boolean, smc> singleTapListener;

    public yoc<? super Boolean, smc> doubleTapListener;

    public cpc<? super Boolean, ? super OnSwipeTouchListener.SwipeDirection, smc> swipeListener;

    public yoc<? super Integer, Boolean> elementClickedListener;


    public FullscreenWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Context context2 = getContext();
        swipeTouchListener = new OnSwipeTouchListener(context2, new SwipeCallbacks(this));

        swipeTouchListener.r = new WebViewLongPressTask(0, this);
        swipeTouchListener.s = new WebViewLongPressTask(1, this);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrolled = true;
    }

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
        swipeTouchListener.onTouch(this, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Only fire these events if the user didn't scroll
                if (!scrolled && elementClickedListener != null) {
                    WebView.HitTestResult result = getHitTestResult();
                    if (result != null) {
                        yoc<? super Integer, Boolean> function1 = elementClickedListener;
                        if (function1 != null && function1.d(result.getType()).booleanValue()) {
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

    public static final int getScrollRange(FullscreenWebView view) {
        return view.computeVerticalScrollRange();
    }

    public final void restoreScrollPosition() {
        Point p = pendingScrollPoint;
        if (p != null) {
            if (computeVerticalScrollRange() > p.y) {
                setScrollX(p.x);
                setScrollY(p.y);
            }
            // try again after a delay
            postDelayed(new ScrollRestoreTask(p, this), 500L);
        }
    }


    public final void setChangeFullscreenModeListener(yoc<? super FullscreenMode, smc> callback) {
        changeFullscreenModeListener = callback;
    }

    public final void setChangeDisplayModeListener(yoc<? super DisplayMode, smc> changeDisplayModeListener) {
        this.changeDisplayModeListener = changeDisplayModeListener;
    }

    public final void setSingleTapListener(yoc<? super Boolean, smc> singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    public final void setDoubleTapListener(yoc<? super Boolean, smc> doubleTapListener) {
        this.doubleTapListener = doubleTapListener;
    }

    public final void setSwipeListener(cpc<? super Boolean, ? super OnSwipeTouchListener.SwipeDirection, smc> eventStringCallback) {
        this.swipeListener = eventStringCallback;
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visibility) {
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            isFullscreen = false;
        }
        if (visibility != FULLSCREEN_UI_FLAG) {
            exitFullscreen();
        }
        super.onWindowSystemUiVisibilityChanged(visibility);
    }

    public final void exitFullscreen() {
        isFullscreen = false;
        recordLoadTime();
        yoc<? super FullscreenMode, smc> function1 = changeFullscreenModeListener;
        if (function1 != null) {
            function1.d(FullscreenMode.Leave);
        }
        this.setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);
    }

    public final void setElementClickedListener(yoc<? super Integer, Boolean> elementClickedListener) {
        this.elementClickedListener = elementClickedListener;
    }

    public final yoc<FullscreenMode, smc> getChangeFullscreenModeListener() {
        return (yoc<FullscreenMode, smc>) changeFullscreenModeListener;
    }

    public final yoc<DisplayMode, smc> getChangeDisplayModeListener() {
        return (yoc<DisplayMode, smc>) changeDisplayModeListener;
    }

    public final yoc<Boolean, smc> getSingleTapListener() {
        return (yoc<Boolean, smc>) singleTapListener;
    }

    public final yoc<Boolean, smc> getDoubleTapListener() {
        return (yoc<Boolean, smc>) doubleTapListener;
    }

    public final cpc<Boolean, OnSwipeTouchListener.SwipeDirection, smc> getSwipeListener() {
        return (cpc<Boolean, OnSwipeTouchListener.SwipeDirection, smc>) swipeListener;
    }

    public final yoc<Integer, Boolean> getElementClickedListener() {
        return (yoc<Integer, Boolean>) elementClickedListener;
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

    public enum FullscreenMode {
        Enter,
        Leave
    }

    public enum DisplayMode {
        Viewing,
        Editing
    }

    public static final class Companion {
        public Companion(ppc marker) {
        }
    }
}
