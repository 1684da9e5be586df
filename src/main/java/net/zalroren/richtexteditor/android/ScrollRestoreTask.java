/*
 * Runnable that restoreScrollPosition posts 500 ms after a load, giving the content time to grow
 * before the saved point is applied again. It moves the scroll only when the range exceeds
 * point.y, sets restoringScroll during the attempt, and always clears pendingScrollPoint
 * afterwards.
 */
package net.zalroren.richtexteditor.android;

import android.graphics.Point;

public final class ScrollRestoreTask implements Runnable {
    public ScrollRestoreTask(Point p, FullscreenWebView fullscreenWebView) {
        this.webView = fullscreenWebView;
        this.point = p;
    }

    @Override
    public final void run() {
        FullscreenWebView fullscreenWebView = webView;
        fullscreenWebView.restoringScroll = true;
        if (FullscreenWebView.getScrollRange(fullscreenWebView) > point.y) {
            webView.setScrollX(point.x);
            webView.setScrollY(point.y);
        }
        fullscreenWebView = webView;
        fullscreenWebView.pendingScrollPoint = null;
        fullscreenWebView.restoringScroll = false;
    }

    public final FullscreenWebView webView;
    public final Point point;
}
