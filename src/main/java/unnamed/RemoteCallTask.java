/*
 * Loads the stored target and message into a newly created web view and returns a future tied to
 * that view. The same future is passed to the LoadListener set on the view's client.
 */
package unnamed;

public final class RemoteCallTask implements RemoteCall
{
    public final Config client;
    public final String message;
    public final String target;

    @Override
    public final ListenableFuture2 execute(Object input) throws WrappedException3
    {
        Config client = this.client;
        String target = this.target;
        String message = this.message;
        WebViewHost webView = client.webViewFactory.create(WebViewSpecs.defaultSpec(), false);
        WebViewFuture future = new WebViewFuture<>(webView);
        // The view is attached to the client before its mode, listener and data are set. loadData
        // comes last, so the listener is already in place when loading starts.
        client.attach(webView);
        // Mode 5 is used when the settings carry a custom renderer, and mode 4 otherwise.
        webView.setModeInfo(client.settings.customRenderer != null ? new ModeInfo(5, 0, 0) : new ModeInfo(4, 0, 0));
        webView.getViewClient()
            .setLoadListener(new LoadListener(client, webView, future));
        webView.loadData(target, message, null);
        return future;
    }

    public RemoteCallTask(Config client, String target, String message)
    {
        this.client = client;
        this.target = target;
        this.message = message;
    }
}
