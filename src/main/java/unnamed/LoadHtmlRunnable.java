/*
 * Loads the stored HTML string into the host's web view as UTF-8 text/html when run.
 */
package unnamed;

public final class LoadHtmlRunnable implements Runnable {
    public final HtmlHost host;
    public final String html;

    @Override
    public final void run() {
        this.host.webView.loadData(this.html, "text/html", "UTF-8");
    }

    public LoadHtmlRunnable(HtmlHost host, String html) {
        this.host = host;
        this.html = html;
    }
}
