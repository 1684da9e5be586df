/*
 * Runnable that, when run, sets the FullscreenWebView's consumeTouch flag back to false; the view
 * is fixed at construction.
 */
package unnamed;

import net.zalroren.richtexteditor.android.FullscreenWebView;

public final class FullscreenWebViewResetTask implements Runnable {
    public final FullscreenWebView webView;
    public FullscreenWebViewResetTask(FullscreenWebView webView) {
        this.webView = webView;
    }
    @Override
    public final void run() {
        webView.consumeTouch = false;
    }
}
