/*
 * Runnable that destroys the web view held by the wrapper. It reads the wrapper's field when run,
 * not at construction.
 */
package unnamed;

public final class WebViewDestroyer implements Runnable {
    public final WebViewWrapper holder;

    @Override
    public final void run() {
        this.holder.webView.destroy();
    }

    public WebViewDestroyer(WebViewWrapper holder) {
        this.holder = holder;
    }
}
