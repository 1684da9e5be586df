/*
 * Ignores the boolean it receives and asks the owner's WebView host to refresh; it does nothing
 * while that host is null.
 */
package unnamed;

public final class FragmentRefreshListener implements BooleanListener {
    public final WebViewController owner;

    public FragmentRefreshListener(WebViewController owner) {
        this.owner = owner;
    }

    @Override
    public final void readBool(boolean it) {
        WebViewHost host = this.owner.webViewHost;
        if (host != null) {
            host.refresh();
        }

    }
}
