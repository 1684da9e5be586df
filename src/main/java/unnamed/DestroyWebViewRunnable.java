/*
 * Runnable that removes a web view from the host's registry and then destroys it.
 */
package unnamed;

public final class DestroyWebViewRunnable implements Runnable {
    public final ExecutorConsumer host;
    public final WebViewWrapper webView;

    @Override
    public final void run() {
        ExecutorConsumer host = this.host;
        WebViewWrapper webView = this.webView;
        // Release comes first, so the registry drops the view before it is destroyed.
        host.handler.webViewRegistry.release(webView);
        webView.destroy();
    }

    public DestroyWebViewRunnable(ExecutorConsumer host, WebViewWrapper webView) {
        this.host = host;
        this.webView = webView;
    }
}
