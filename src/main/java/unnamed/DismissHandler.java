/*
 * Refresh callback that forwards to the host's ad status when one exists and does nothing when
 * getAdStatus returns null.
 */
package unnamed;

public final class DismissHandler implements Refreshable {

    public final WebViewHost host;

    public DismissHandler(WebViewHost webViewHost) {
        this.host = webViewHost;
    }

    @Override
    public final void refresh() {
        if (host.getAdStatus() != null) {
            host.getAdStatus().refresh();
        }
    }
}
