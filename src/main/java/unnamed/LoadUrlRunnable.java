/*
 * Runnable that loads a fixed url into the owner's web view, reading the view only when it runs.
 */
package unnamed;

public final class LoadUrlRunnable implements Runnable {
    public final WebViewHost owner;
    public final String url;

    @Override
    public final void run() {
        owner.webView.loadUrl(url);
    }

    public LoadUrlRunnable(WebViewHost owner, String url) {
        this.owner = owner;
        this.url = url;
    }
}
