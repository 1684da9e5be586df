/*
 * A WebView that keeps a shared live-instance count in ServiceLocator's preferences and turns most
 * calls into no-ops once it is marked destroyed. The constructor increments webViewCount, and
 * releaseCount decrements it at most once, whether it is reached from destroyWebView or from
 * finalize. destroy() does not free the platform view: it sets the flag, points the client's
 * listener at this view, runs the onDestroy hook and loads about:blank. The real platform destroy
 * happens later in destroyWebView, on DefaultOptions.executor. After the flag is set, loads,
 * script evaluation, drawing, touch, pause, resume and stopLoading are skipped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

public class AdWebView extends AdWebViewBase implements WebViewListener {
    public final AdWebViewClient client;
    /**
     * Set to true once the count has been given back, so a second releaseCount call (for example
     * destroyWebView followed by finalize) does not decrement twice.
     */
    public boolean counted;
    public boolean isDestroyed;

    public AdWebView(Context context, AdWebViewClient webViewClient) {
        super(context);
        ServiceLocator.INSTANCE.preferences.webViewCount.incrementAndGet();
        this.client = webViewClient;
        // Goes to super because this class's own setWebViewClient is empty, so the client given
        // here is the only one ever installed.
        super.setWebViewClient(webViewClient);
    }

    public final synchronized void releaseCount() {
        if (!this.counted) {
            this.counted = true;
            ServiceLocator.INSTANCE.preferences.webViewCount.decrementAndGet();
        }
    }

    @Override
    public synchronized void destroy() {
        if (this.isDestroyed) {
            return;
        }
        this.isDestroyed = true;
        // destroy only marks the view; the platform destroy is left to destroyWebView.
        this.client.listener = this;
        onDestroy(false);
        o16.f3("Initiating WebView self destruct sequence in 3...");
        o16.f3("Loading blank page in WebView, 2...");
        try {
            // Calls super.loadUrl because this class's loadUrl now sees isDestroyed set and would
            // drop the request.
            super.loadUrl("about:blank");
        } catch (UnsatisfiedLinkError e) {
            Preferences preferences = ServiceLocator.INSTANCE.preferences;
            ErrorReporter reporter = ErrorReporterFactory.create(preferences.reporterContext, preferences.reporterInfo);
            reporter.report(e, "AdWebViewImpl.loadUrlUnsafe");
            o16.a3("#007 Could not call remote method.", e);
        }
    }

    /**
     * Hook with an empty body: destroy passes false, and finalize passes true only when destroy
     * never ran.
     */
    public void onDestroy(boolean fromFinalizer) {
    }

    @Override
    public synchronized void evaluateJavascript(String script, ValueCallback<String> valueCallback) {
        if (isDestroyedFlag()) {
            o16.o3("#004 The webview is destroyed. Ignoring action.");
            // The callback still receives null, so a caller waiting for a result gets one even
            // though nothing ran.
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
                return;
            }
            return;
        }
        super.evaluateJavascript(script, valueCallback);
    }

    public synchronized void destroyWebView() {
        o16.f3("Destroying WebView!");
        releaseCount();
        // The count is released right away, but the platform destroy runs later on whichever
        // thread DefaultOptions.executor uses.
        DefaultOptions.executor.execute(() -> super.destroy());
    }

    @Override
    public void finalize() throws Throwable {
        try {
            synchronized (this) {
                // Runs the hook with true only if destroy() never ran; releaseCount does nothing
                // if the count was already released.
                if (!isDestroyedFlag()) {
                    onDestroy(true);
                }
                releaseCount();
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Synchronized so that unsynchronized callers such as onDraw and onTouchEvent see the flag as
     * destroy wrote it on another thread.
     */
    public final synchronized boolean isDestroyedFlag() {
        return this.isDestroyed;
    }

    @Override
    public synchronized void loadData(String data, String mimeType, String encoding) {
        if (!isDestroyedFlag()) {
            super.loadData(data, mimeType, encoding);
        } else {
            o16.o3("#004 The webview is destroyed. Ignoring action.");
        }
    }

    @Override
    public synchronized void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (!isDestroyedFlag()) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        } else {
            o16.o3("#004 The webview is destroyed. Ignoring action.");
        }
    }

    @Override
    public synchronized void loadUrl(String url) {
        if (!isDestroyedFlag()) {
            super.loadUrl(url);
        } else {
            o16.o3("#004 The webview is destroyed. Ignoring action.");
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isDestroyedFlag()) {
            return;
        }
        super.onDraw(canvas);
    }

    @Override
    public void onPause() {
        if (isDestroyedFlag()) {
            return;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (isDestroyedFlag()) {
            return;
        }
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false reports the touch as not handled.
        if (isDestroyedFlag()) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Empty, so any later attempt to replace the client is ignored.
     */
    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
    }

    @Override
    public void stopLoading() {
        if (isDestroyedFlag()) {
            return;
        }
        super.stopLoading();
    }
}
