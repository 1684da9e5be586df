/*
 * A refresh callback that resets the host's ad status when one is present, and otherwise does
 * nothing.
 */
package unnamed;

public final class CleanupCallback implements Refreshable {
    public final WebViewHost host;

    public CleanupCallback(WebViewHost webViewHost) {
        this.host = webViewHost;
    }

    @Override
    public final void refresh() {
        WebViewHost webViewHost = this.host;
        if (webViewHost.getAdStatus() != null) {
            webViewHost.getAdStatus().reset();
        }
    }
}
