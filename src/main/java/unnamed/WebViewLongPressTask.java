/*
 * Runs one of two tap reactions on a FullscreenWebView, chosen by switchIndex. Index 0 hit-tests
 * the view and may call the single-tap listener. Index 1 sets consumeTouch, calls the double-tap
 * listener and posts FullscreenWebViewResetTask 300 ms later. Both listeners receive the view's
 * isFullscreen value, and a missing listener is skipped.
 */
package unnamed;

import android.webkit.WebView;

import net.zalroren.richtexteditor.android.FullscreenWebView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebViewLongPressTask extends Lambda implements Function0 {
    /**
     * Only 0 and 1 are handled; any other value reaches throw null and throws a
     * NullPointerException.
     */
    public final int switchIndex;
    /**
     * Stored as Object and cast in each branch, so it must be a FullscreenWebView or a
     * ClassCastException follows.
     */
    public final Object webView;

    public WebViewLongPressTask(int switchIndex, Object webView) {
        super(0);
        this.switchIndex = switchIndex;
        this.webView = webView;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {

            case 0: {
                FullscreenWebView richTextEditorWebView = (FullscreenWebView) this.webView;
                WebView.HitTestResult t = richTextEditorWebView.getHitTestResult();
                // With no hit result the type is null, and that also reaches the single-tap
                // listener, just like types 0 and 5.
                Integer hitResultType = t == null ? null : t.getType();

                // Only unknown or image hits count as a plain single tap.
                if (hitResultType != null && hitResultType.intValue() != 0 && hitResultType.intValue() != 5) {
                    hitResultType.intValue();
                } else {
                    Function1 singleTapListener = richTextEditorWebView.singleTapListener;

                    if (singleTapListener != null) {
                        singleTapListener.invoke(richTextEditorWebView.isFullscreen);
                    }
                }

                return Unit.INSTANCE;
            }

            case 1: {
                FullscreenWebView richTextEditorWebView = (FullscreenWebView) this.webView;
                // consumeTouch is set before the listener runs, so it is already true while the
                // listener executes.
                richTextEditorWebView.consumeTouch = true;
                Function1 doubleTapListener = richTextEditorWebView.doubleTapListener;

                if (doubleTapListener != null) {
                    doubleTapListener.invoke(richTextEditorWebView.isFullscreen);
                }

                // The task runs on the view's message queue 300 ms later, after this method has
                // returned.
                richTextEditorWebView.postDelayed(new FullscreenWebViewResetTask(richTextEditorWebView), 300L);
                return Unit.INSTANCE;
            }

            default: {
                throw null;
            }
        }
    }
}
